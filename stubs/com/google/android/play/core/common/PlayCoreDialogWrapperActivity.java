// Stand-in for Play Core's dialog activity, which shows the review confirmation.
package com.google.android.play.core.common;

import android.app.Activity;

public class PlayCoreDialogWrapperActivity extends Activity {
}
