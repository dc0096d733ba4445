/*
 * Loads an image path, which must be a String, into an ImageView through Glide with no placeholder
 * or transformation.
 */
package com.st.tc.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class BannerImagUtil {

    public void displayImage(Context context, Object path, ImageView imageView) {

        Glide.with(context)
                .load((String) path)
                .into(imageView);

    }

}
