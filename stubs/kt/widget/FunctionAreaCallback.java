// Stand-in for the KT shopping SDK (kt.*), written from this app's caller
// com/shop/kt/ui/home/push/HomePushFragment, not from the SDK's code. The function-area load; the stand-in
// loader answers none, so the section stays empty.
package kt.widget;

import java.util.List;

import kt.config.ConfigLoader;
import kt.config.ConfigSource;
import kt.model.PushSortBean;

public class FunctionAreaCallback implements ConfigSource.Callback {
    public FunctionAreaCallback(HomeFunctionView view, ConfigLoader loader, PushSortBean conf) {
    }

    @Override
    public void onResult(List<?> items) {
    }
}
