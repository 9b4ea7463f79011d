// Stand-in for maio ErrorListener: marks a receiver of player errors.
package jp.maio.sdk.android.v2.advideoview;

public interface ErrorListener {
}
