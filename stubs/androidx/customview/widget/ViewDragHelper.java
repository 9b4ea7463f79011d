// Stand-in for AndroidX ViewDragHelper: a settle animation with a number of frames left.
package androidx.customview.widget;

public class ViewDragHelper {
    public int settleFrames;

    /**
     * Counts down frames with no argument, where AndroidX takes deferCallbacks and steps its
     * scroller; from 3 the answers are true, true, false.
     */
    public boolean continueSettling() {
        return settleFrames > 0 && --settleFrames > 0;
    }
}
