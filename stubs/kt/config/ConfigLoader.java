// Stand-in for the KT shopping SDK (kt.*), written from this app's caller
// com/shop/kt/ui/home/push/HomePushFragment, not from the SDK's code. There is no KT service and no cache:
// getList answers null and load answers null later, on the main thread, so the home page stays
// empty.
package kt.config;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.shop.kt.bean.ConfigType;

import java.util.List;

public class ConfigLoader implements ConfigSource {
    public ConfigLoader(Context context) {
    }

    @Override
    public <T> List<T> getList(ConfigType type) {
        return null;
    }

    public void load(ConfigType type, final Callback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(null);
            }
        });
    }
}
