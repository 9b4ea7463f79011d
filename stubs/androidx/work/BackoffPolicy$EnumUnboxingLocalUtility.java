// Stand-in for androidx.work BackoffPolicy's enum unboxing helper: m() gives the unboxed values (1 EXPONENTIAL, 2 LINEAR).
package androidx.work;

public class BackoffPolicy$EnumUnboxingLocalUtility {
    public static int[] m() {
        return new int[] {1, 2};
    }
}
