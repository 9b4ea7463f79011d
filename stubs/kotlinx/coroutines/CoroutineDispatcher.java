// Stand-in for kotlinx.coroutines CoroutineDispatcher: runs blocks somewhere; asked whether a dispatch is needed.
package kotlinx.coroutines;

public abstract class CoroutineDispatcher {
    public boolean isDispatchNeeded(Object context) {
        return true;
    }

    public abstract void dispatch(Object context, Runnable block);
}
