// Stand-in for maio PlayableView: a playable ad view over a WebView.
package jp.maio.sdk.android.v2.player;

import android.content.Context;
import android.webkit.WebView;

public class PlayableView {
    public PlayableView(Context context, WebView webView) {
    }
}
