// Stand-in for Play In-App Review's review info.
package com.google.android.play.core.review;

public abstract class ReviewInfo {
}
