// Stand-in for the KT shopping SDK (kt.*), written from this app's caller
// com/shop/kt/ui/home/push/HomePushFragment, not from the SDK's code. The channels load; the stand-in loader
// answers none, so there is nothing to build.
package kt.push;

import com.shop.kt.ui.home.push.HomePushFragment;

import java.util.List;

import kt.config.ConfigSource;

public class ChannelsCallback implements ConfigSource.Callback {
    public ChannelsCallback(HomePushFragment fragment) {
    }

    @Override
    public void onResult(List<?> items) {
    }
}
