// Stand-in for Google's transport Event: a payload with its priority and optional product data.
package com.google.android.datatransport;

public class AutoValue_Event {
    public final Object payload;
    public final int priority;
    public final ProductData productData;

    public AutoValue_Event(Object payload, int priority, ProductData productData) {
        this.payload = payload;
        this.priority = priority;
        this.productData = productData;
    }

    public static class ProductData {
        public final Integer productId;

        public ProductData(Integer productId) {
            this.productId = productId;
        }
    }
}
