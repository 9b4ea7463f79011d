// Stand-in for androidx.work WorkerWrapper$1 (merged): keeps an adapter, ad metadata and a loaded ad.
package androidx.work.impl;

public class WorkerWrapper$1 {
    public final Object this$0;
    public final Object val$future;
    public final Object val$runExpedited;

    public WorkerWrapper$1(Object this$0, Object future, Object runExpedited) {
        this.this$0 = this$0;
        this.val$future = future;
        this.val$runExpedited = runExpedited;
    }
}
