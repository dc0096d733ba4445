// Stand-in for the KT shopping SDK (kt.*), written from this app's caller
// com/shop/kt/ui/home/push/HomePushFragment, not from the SDK's code. Keeps the sections in the order they came
// in (the stand-in has no ordering field).
package kt.push;

import com.shop.kt.ui.home.push.HomePushFragment;

import java.util.Comparator;

import kt.model.PushSortBean;

public class PushSortComparator implements Comparator<PushSortBean> {
    public PushSortComparator(HomePushFragment fragment) {
    }

    @Override
    public int compare(PushSortBean a, PushSortBean b) {
        return 0;
    }
}
