// Stand-in for the KT shopping SDK (com.shop.kt), written from this app's callers (StartActivity,
// LoginActivity, SetActivity, MainTwoFragment2, com/shop/kt/ui/home/push/HomePushFragment), not from
// the SDK's code. The SDK's goods page: here a plain empty fragment.
package com.shop.kt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class KtFragment extends Fragment {
    public KtFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }
}
