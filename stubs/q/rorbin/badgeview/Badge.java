// Stand-in for badgeview (q.rorbin.badgeview), written from this app's callers
// (StViewExtend.stShowBadgeNum, StBottomNavigation): the setters it chains.
package q.rorbin.badgeview;

import android.view.View;

public interface Badge {
    /** 0 hides the badge, a negative number shows a dot, above 99 shows "99+". */
    Badge setBadgeNumber(int badgeNum);

    /** A Gravity combination placing the badge on the target, e.g. Gravity.END | Gravity.TOP. */
    Badge setBadgeGravity(int gravity);

    Badge setBadgeBackgroundColor(int color);

    Badge setBadgeTextColor(int color);

    Badge setBadgeTextSize(float size, boolean isDpValue);

    Badge setBadgePadding(float padding, boolean isDpValue);

    /** Setting a listener makes the badge draggable: dragged far enough and let go, it hides. */
    Badge setOnDragStateChangedListener(OnDragStateChangedListener l);

    /**
     * The library also reports STATE_DRAGGING and STATE_DRAGGING_OUT_OF_RANGE; this stub defines
     * and reports only these three states.
     */
    interface OnDragStateChangedListener {
        int STATE_START = 1;
        int STATE_CANCELED = 4;
        int STATE_SUCCEED = 5;

        void onDragStateChanged(int dragState, Badge badge, View targetView);
    }
}
