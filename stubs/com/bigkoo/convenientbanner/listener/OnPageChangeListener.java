// Stand-in for ConvenientBanner (com.bigkoo.convenientbanner), written from this app's callers.
package com.bigkoo.convenientbanner.listener;

import androidx.recyclerview.widget.RecyclerView;

public interface OnPageChangeListener {
    void onScrollStateChanged(RecyclerView recyclerView, int newState);

    void onScrolled(RecyclerView recyclerView, int dx, int dy);

    /** Called after the scroll state went idle on a page other than the previous one. */
    void onPageSelected(int index);
}
