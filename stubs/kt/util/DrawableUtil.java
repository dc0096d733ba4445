// Stand-in for the KT shopping SDK (kt.*), written from this app's caller
// com/shop/kt/ui/home/push/HomePushFragment, not from the SDK's code.
package kt.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public final class DrawableUtil {
    private DrawableUtil() {
    }

    /** A filled shape of that colour ("#RRGGBB") with the four corner radii (px). */
    public static Drawable createRoundDrawable(Context context, String color, int topLeft, int topRight,
                                               int bottomRight, int bottomLeft) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(Color.parseColor(color));
        d.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight,
                bottomRight, bottomRight, bottomLeft, bottomLeft});
        return d;
    }
}
