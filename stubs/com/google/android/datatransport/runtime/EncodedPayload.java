// Stand-in for Google's transport encoded payload: bytes with their encoding.
package com.google.android.datatransport.runtime;

import com.google.android.datatransport.Encoding;

public class EncodedPayload {
    public final Encoding encoding;
    public final byte[] bytes;

    public EncodedPayload(Encoding encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
