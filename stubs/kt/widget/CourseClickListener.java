// Stand-in for the KT shopping SDK (kt.*), written from this app's caller
// com/shop/kt/ui/home/push/HomePushFragment, not from the SDK's code. "More" on the course section: the SDK's
// course pages don't exist here, so nothing opens.
package kt.widget;

import android.view.View;

import kt.model.PushSortBean;

public class CourseClickListener implements View.OnClickListener {
    public CourseClickListener(HomeCourseView view, PushSortBean conf) {
    }

    @Override
    public void onClick(View v) {
    }
}
