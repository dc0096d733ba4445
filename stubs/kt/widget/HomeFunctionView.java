// Stand-in for the KT shopping SDK (kt.*), written from this app's caller
// com/shop/kt/ui/home/push/HomePushFragment, not from the SDK's code. The function-area section, empty until
// its load answers (the stand-in loader answers none).
package kt.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class HomeFunctionView extends LinearLayout {
    public HomeFunctionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
