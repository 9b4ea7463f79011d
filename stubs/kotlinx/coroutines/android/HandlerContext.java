// Stand-in for kotlinx.coroutines HandlerContext: dispatches blocks by posting them to its Handler.
package kotlinx.coroutines.android;

import android.os.Handler;
import kotlinx.coroutines.CoroutineDispatcher;

public class HandlerContext extends CoroutineDispatcher {
    private final Handler handler;

    public HandlerContext(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void dispatch(Object context, Runnable block) {
        // This stub drops a false result from post, while kotlinx.coroutines then cancels the job
        // and runs the block on Dispatchers.IO.
        handler.post(block);
    }
}
