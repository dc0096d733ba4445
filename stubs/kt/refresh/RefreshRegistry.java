// Stand-in for the KT shopping SDK (kt.*), written from this app's caller
// com/shop/kt/ui/home/push/HomePushFragment, not from the SDK's code. The H5 views that take part in a refresh.
package kt.refresh;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class RefreshRegistry {
    public static final RefreshRegistry INSTANCE = new RefreshRegistry();

    public final List<View> views = new ArrayList<>();

    private RefreshRegistry() {
    }
}
