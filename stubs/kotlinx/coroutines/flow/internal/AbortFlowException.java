// Stand-in for kotlinx.coroutines AbortFlowException: ends a flow early, owned by the collector that threw it.
package kotlinx.coroutines.flow.internal;

import java.util.concurrent.CancellationException;

/**
 * This stub fills in a normal stack trace, while kotlinx.coroutines overrides fillInStackTrace so
 * that its AbortFlowException carries an empty one.
 */
public class AbortFlowException extends CancellationException {
    public final Object owner;

    public AbortFlowException(Object owner) {
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }
}
