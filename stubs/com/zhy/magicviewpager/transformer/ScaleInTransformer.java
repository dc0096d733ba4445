// Stand-in for magic-viewpager (com.zhy.magicviewpager), written from this app's callers
// (ViewPager.setPageTransformer(true, ScaleInTransformer())): the page in the middle is drawn at
// full size and its neighbours shrink towards 85 %, pivoting on the side that faces the middle.
package com.zhy.magicviewpager.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ScaleInTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.85f;

    @Override
    public void transformPage(View view, float position) {
        int pageWidth = view.getWidth();
        view.setPivotY(view.getHeight() / 2f);
        float scale;
        if (position < -1) {
            scale = MIN_SCALE;
            view.setPivotX(pageWidth);
        } else if (position <= 1) {
            scale = (1 - Math.abs(position)) * (1 - MIN_SCALE) + MIN_SCALE;
            view.setPivotX(position < 0 ? pageWidth * (0.5f - 0.5f * position) : pageWidth * 0.5f * (1 - position));
        } else {
            scale = MIN_SCALE;
            view.setPivotX(0);
        }
        view.setScaleX(scale);
        view.setScaleY(scale);
    }
}
