// Stand-in for the KT shopping SDK (kt.*), written from this app's caller
// com/shop/kt/ui/home/push/HomePushFragment, not from the SDK's code. A tab click: event 10 with the tab's
// index, which the fragment uses to highlight it.
package kt.push;

import android.view.View;

import com.shop.kt.ui.home.push.HomePushFragment;

import kt.model.KTEvent;

public class TabClickListener implements View.OnClickListener {
    private final HomePushFragment fragment;
    private final int index;

    public TabClickListener(HomePushFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        fragment.handleEvent(new KTEvent(10, String.valueOf(index)));
    }
}
