// Stand-in for a shrunk SDK callback holder whose outer object sits in this$0.
package com.facebook.ads;

public class AdView$1 {
    public Object this$0;

    public AdView$1(Object outer) {
        this$0 = outer;
    }
}
