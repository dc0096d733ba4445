// Stand-in for ConvenientBanner (com.bigkoo.convenientbanner), written from this app's callers:
// the banner inflates getLayoutId() for each page and hands the view to createHolder.
package com.bigkoo.convenientbanner.holder;

import android.view.View;

public interface CBViewHolderCreator {
    Holder<?> createHolder(View itemView);

    int getLayoutId();
}
