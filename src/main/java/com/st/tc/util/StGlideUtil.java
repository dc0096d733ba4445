/*
 * Loads a GIF into an ImageView through Glide and tells a listener when one pass of the animation
 * should have played; separately rasterizes a drawable resource into a Bitmap. For the GIF,
 * Glide's load callbacks drive the flow: on failure the listener fires at once, and on success
 * reflection reaches the GIF decoder, sums the frame delays and posts the listener on the
 * ImageView after that many milliseconds.
 */
package com.st.tc.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class StGlideUtil {

    /**
     * 使用Glide异步加载GIF动画，在GIF动画播放一遍的时长后，回调回主线程去执行后续代码。
     *
     * @param context         上下文
     * @param model           图片，可传String、File、Uri、url等
     * @param gifImageView    图片容器
     * @param maxLoopCount    循环次数
     * @param listener        回调接口
     */
    public static void loadOneTimeGif(Context context, Object model, final ImageView gifImageView, final int maxLoopCount, final GifListener listener) {
        Glide.with(context)
                .asGif()
                .load(model)
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        // Returning false lets Glide apply its normal error handling to the
                        // target; the listener is told at once so waiting code can continue.
                        if (listener != null) {
                            listener.gifPlayComplete();
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        // The chain GifDrawable.state → GifState.frameLoader →
                        // GifFrameLoader.gifDecoder → GifDecoder.getDelay uses private Glide
                        // members; if a name is not found, the catches print the trace, nothing is
                        // posted and the listener is not called for this load.
                        try {
                            //通过反射拿到GifDrawable里面控制动画的内部类
                            Field fieldState = GifDrawable.class.getDeclaredField("state");
                            // setAccessible is needed on each private member, or the reads below
                            // throw IllegalAccessException.
                            fieldState.setAccessible(true);

                            Class<?> gifStateClz = Class.forName("com.bumptech.glide.load.resource.gif.GifDrawable$GifState");
                            Field fieldFrameLoader = gifStateClz.getDeclaredField("frameLoader");
                            fieldFrameLoader.setAccessible(true);

                            Class<?> frameLoaderClz = Class.forName("com.bumptech.glide.load.resource.gif.GifFrameLoader");
                            Field fieldGifDecoder = frameLoaderClz.getDeclaredField("gifDecoder");
                            fieldGifDecoder.setAccessible(true);

                            //获取某帧的延迟，用该方法获取当前总时长
                            Class<?> gifDecoderClz = Class.forName("com.bumptech.glide.gifdecoder.GifDecoder");
                            // The three gets must run in this order, each reading from the object
                            // the previous one returned.
                            Object object = fieldState.get(resource);
                            Object gifFrameLoader = fieldFrameLoader.get(object);
                            Object gifDecoder = fieldGifDecoder.get(gifFrameLoader);
                            Method getDelay = gifDecoderClz.getDeclaredMethod("getDelay", int.class);
                            getDelay.setAccessible(true);

                            //设置循环次数
                            resource.setLoopCount(maxLoopCount);

                            int duration = 0;
                            // The summed per-frame delays give one pass in milliseconds: frames of
                            // 100, 100 and 200 ms give 400. The total does not grow with
                            // maxLoopCount, so the callback is timed to the first pass.
                            int gifFrameCount = resource.getFrameCount();
                            for (int i = 0; i < gifFrameCount; i++) {
                                // The cast unboxes the Integer that invoke returns.
                                duration += (int) getDelay.invoke(gifDecoder, i);
                            }
                            //post延时处理监听播放完毕
                            gifImageView.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // Posted through the ImageView, so the callback runs on the
                                    // main thread; a GIF with zero frames gives a delay of 0.
                                    if (listener != null) {
                                        listener.gifPlayComplete();
                                    }
                                }
                            }, duration);
                        } catch (NoSuchFieldException e) {
                            e.printStackTrace();
                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        } catch (NoSuchMethodException e) {
                            e.printStackTrace();
                        } catch (InvocationTargetException e) {
                            e.printStackTrace();
                        }
                        // Returning false lets Glide still set the GIF on gifImageView, whether or
                        // not the timing setup succeeded.
                        return false;
                    }
                }).into(gifImageView);
    }

    /**
     * 加载gif图片完成后，回调接口
     */
    public interface GifListener {
        /**
         * Called at most once per load: immediately on failure, or after one animation pass when
         * the duration could be read.
         */
        void gifPlayComplete();
    }

    public static Bitmap getBitmapFromDrawable ( Context context , int vectorDrawableId )
    {
        Drawable vectorDrawable = ContextCompat. getDrawable ( context , vectorDrawableId) ;
        Bitmap bitmap;
        // A null drawable matches neither instanceof test and ends in the IllegalArgumentException
        // below.
        if (vectorDrawable instanceof BitmapDrawable ) {
            // A BitmapDrawable hands back its Bitmap without drawing.
            bitmap = ((BitmapDrawable) vectorDrawable) .getBitmap () ;
        } else if (vectorDrawable instanceof VectorDrawable || vectorDrawable instanceof VectorDrawableCompat ) {
            // Vectors are drawn at their intrinsic pixel size, e.g. a 24dp icon on a density-3.0
            // screen gives a 72×72 ARGB_8888 bitmap.
            bitmap = Bitmap. createBitmap ( vectorDrawable.getIntrinsicWidth () ,
                    vectorDrawable.getIntrinsicHeight () , Bitmap.Config. ARGB_8888) ;
            Canvas canvas = new Canvas (bitmap) ;
            // A drawable paints only inside its bounds, so without this it would draw nothing;
            // here it fills the whole canvas.
            vectorDrawable.setBounds ( 0, 0, canvas.getWidth () , canvas.getHeight () ) ;
            vectorDrawable.draw (canvas) ;
        } else {
            // Any other Drawable type is rejected rather than drawn.
            throw new IllegalArgumentException ( "unsupported drawable type" ) ;
        }
        return bitmap;
    }
}
