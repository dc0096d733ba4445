// Stand-in for the KT shopping SDK (kt.*), written from this app's caller
// com/shop/kt/ui/home/push/HomePushFragment, not from the SDK's code.
package kt.base;

import androidx.fragment.app.Fragment;

import kt.model.KTEvent;

public class BaseFragment extends Fragment {
    /** An SDK event for this fragment (e.g. code 10: a tab was chosen). */
    public void handleEvent(KTEvent event) {
    }
}
