// Stand-in for the KT shopping SDK (kt.*), written from this app's caller
// com/shop/kt/ui/home/push/HomePushFragment, not from the SDK's code. The banner section, empty until a banner
// load answers (the stand-in loader answers none).
package kt.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class HomeBannerView extends FrameLayout {
    public HomeBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
