// Stand-in for kotlinx.coroutines CancellableContinuationImpl: resumes its continuation with Unit in place.
package kotlinx.coroutines;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class CancellableContinuationImpl {
    private final Continuation<? super Unit> delegate;
    public CoroutineDispatcher resumedBy;

    public CancellableContinuationImpl(Continuation<? super Unit> delegate) {
        this.delegate = delegate;
    }

    /**
     * This stub resumes every time it is called, while kotlinx.coroutines throws
     * IllegalStateException when a continuation is resumed twice.
     */
    public void resumeUndispatched(CoroutineDispatcher dispatcher) {
        resumedBy = dispatcher;
        delegate.resumeWith(Unit.INSTANCE);
    }
}
