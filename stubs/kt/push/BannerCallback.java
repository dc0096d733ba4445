// Stand-in for the KT shopping SDK (kt.*), written from this app's caller
// com/shop/kt/ui/home/push/HomePushFragment, not from the SDK's code. The banner load; the stand-in loader
// answers none, so the banner stays empty.
package kt.push;

import com.shop.kt.ui.home.push.HomePushFragment;

import java.util.List;

import kt.config.ConfigSource;
import kt.model.PushSortBean;
import kt.widget.HomeBannerView;

public class BannerCallback implements ConfigSource.Callback {
    public BannerCallback(HomePushFragment fragment, HomeBannerView view, PushSortBean conf, int margin) {
    }

    @Override
    public void onResult(List<?> items) {
    }
}
