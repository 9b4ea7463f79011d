// Stand-in for maio VideoViewWrapper: wraps a WebView that plays the ad video.
package jp.maio.sdk.android.v2.advideoview;

import android.content.Context;
import android.webkit.WebView;

public class VideoViewWrapper {
    public VideoViewWrapper(Context context, WebView webView) {
    }
}
