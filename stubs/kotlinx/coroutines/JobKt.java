// Stand-in for kotlinx.coroutines JobKt: hands a coroutine's uncaught failure to the thread's handler.
package kotlinx.coroutines;

import kotlin.coroutines.CoroutineContext;

public class JobKt {
    /**
     * This stub ignores the context, while kotlinx.coroutines first gives the exception to a
     * CoroutineExceptionHandler in the context when there is one.
     */
    public static void handleCoroutineException(CoroutineContext context, Throwable exception) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }
}
