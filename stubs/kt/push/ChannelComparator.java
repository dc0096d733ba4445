// Stand-in for the KT shopping SDK (kt.*), written from this app's caller
// com/shop/kt/ui/home/push/HomePushFragment, not from the SDK's code. Keeps the channels in the order they came
// in (the stand-in has no ordering field).
package kt.push;

import com.shop.kt.ui.home.push.HomePushFragment;

import java.util.Comparator;

import kt.model.ChannelBean;

public class ChannelComparator implements Comparator<ChannelBean> {
    public ChannelComparator(HomePushFragment fragment) {
    }

    @Override
    public int compare(ChannelBean a, ChannelBean b) {
        return 0;
    }
}
