// Stand-in for the KT shopping SDK (kt.*), written from this app's caller
// com/shop/kt/ui/home/push/HomePushFragment, not from the SDK's code. Where the home page's configuration comes
// from.
package kt.config;

import com.shop.kt.bean.ConfigType;

import java.util.List;

public interface ConfigSource {
    /** Told when a load has ended: the items, or null when there are none. */
    interface Callback {
        void onResult(List<?> items);
    }

    /** The cached items of that kind, or null when none are cached. */
    <T> List<T> getList(ConfigType type);
}
