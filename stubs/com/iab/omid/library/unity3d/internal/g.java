// Stand-in for the OMID SDK's WebView helper: evaluates JavaScript in a WebView.
package com.iab.omid.library.unity3d.internal;

import android.webkit.WebView;

public class g {
    public static void c(WebView webView, String script) {
        webView.evaluateJavascript(script, null);
    }
}
