// Stand-in for a shrunk provider merged into AndroidX AtomicFile: get() hands out the object it holds.
package androidx.core.util;

public class AtomicFile {
    public Object value;

    public AtomicFile(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
