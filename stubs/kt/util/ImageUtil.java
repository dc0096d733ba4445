// Stand-in for the KT shopping SDK (kt.*), written from this app's caller
// com/shop/kt/ui/home/push/HomePushFragment, not from the SDK's code.
package kt.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public final class ImageUtil {
    private ImageUtil() {
    }

    public static void load(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
    }
}
