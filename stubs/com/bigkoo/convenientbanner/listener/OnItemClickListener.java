// Stand-in for ConvenientBanner (com.bigkoo.convenientbanner), written from this app's callers.
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    /** position: index of the clicked page in the data list. */
    void onItemClick(int position);
}
