// Stand-in for androidx.datastore DataStoreImpl$data$1$2: says whether a data flow goes on past a value.
package androidx.datastore.core;

public interface DataStoreImpl$data$1$2 {
    boolean invoke(Object value);
}
