// Stand-in for the KT shopping SDK (kt.*), written from this app's caller
// com/shop/kt/ui/home/push/HomePushFragment, not from the SDK's code. The course section: a row of up to three
// images and a "more" link, built in code.
package kt.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class HomeCourseView extends LinearLayout {
    public final View moreView;
    public final LinearLayout imageContainer;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;

    public HomeCourseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TextView more = new TextView(context);
        more.setText("更多");
        addView(more);
        imageContainer = new LinearLayout(context);
        firstImage = addImage(context);
        secondImage = addImage(context);
        thirdImage = addImage(context);
        addView(imageContainer);
        moreView = more;
    }

    private ImageView addImage(Context context) {
        ImageView image = new ImageView(context);
        imageContainer.addView(image, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return image;
    }
}
