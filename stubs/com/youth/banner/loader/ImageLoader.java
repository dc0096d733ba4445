// Stand-in for youth banner 1.4 (com.youth.banner), written from this app's callers: the loader
// whose pages are plain ImageViews (centre-cropped); the app's subclass loads each path into one.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader implements ImageLoaderInterface<ImageView> {

    @Override
    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
