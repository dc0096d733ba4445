/*
 * Hosts the KT SDK's KtFragment as a child fragment in R.id.container. onCreateView inflates the
 * data-bound layout, hands the stored "userid" to the SDK, and then adds the KtFragment unless the
 * container already holds a fragment.
 */
package com.st.tc.ui.fragment.main02;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.shop.kt.KTOpenSDK;
import com.shop.kt.KtFragment;
import com.shop.kt.bean.KtConfig;
import com.st.tc.R;
import com.st.tc.databinding.FragmentMain02Shop2Binding;
import com.st.tc.util.ShareUtil;

//KT商品fragment
public class MainTwoFragment2 extends Fragment implements View.OnClickListener {
    private FragmentMain02Shop2Binding main02Shop2Binding;
    private KtConfig ktConfig;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager attaches the returned root view
        // itself.
        main02Shop2Binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main02_shop2, container, false);
        // Sets the SDK user from the stored "userid" before the KtFragment is created and added.
        initKtSdk();
        ktContent();
        return main02Shop2Binding.getRoot();
    }

    private void initKtSdk() {
        KTOpenSDK.getInstance().setUserId(ShareUtil.INSTANCE.getUserString("userid", getActivity()), 1);
    }

    private void ktContent() {
        KTOpenSDK.getInstance().getHomeGoodsFragment(true);
        FragmentManager fragmentManager =  getChildFragmentManager();
        // After recreation, the child fragment manager restores its fragments, so the existing one
        // is kept instead of stacking a second KtFragment.
        if (fragmentManager.findFragmentById(R.id.container) != null) {
            return;
        }
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        KtFragment ktFragment  = new KtFragment();
        fragmentTransaction.add(R.id.container,ktFragment);
        // Runs synchronously and tolerates state loss, so the child fragment is attached before
        // onCreateView returns. A KtFragment is added to R.id.container only when none is
        // already there.
        fragmentTransaction.commitNowAllowingStateLoss();
    }


    @Override
    public void onClick(View v) {
    }
}
