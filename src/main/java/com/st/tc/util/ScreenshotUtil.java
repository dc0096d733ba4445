/*
 * getRoundedCornerBitmap masks a copy of a bitmap to a rounded rectangle, and saveImageToGallery
 * writes a JPEG to the public pictures folder. The two methods are independent, and a save either
 * returns after a success toast or throws.
 */
package com.st.tc.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Environment;

import com.st.tc.util.toast.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片工具：圆角、保存到相册（图片目录）
 */
public class ScreenshotUtil {

    /** The bitmap with corners rounded by a twentieth of its width. */
    public static Bitmap getRoundedCornerBitmap(Bitmap bitmap) {
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // For a bitmap 400 pixels wide the radius is 20 pixels; the height does not affect it.
        float radius = bitmap.getWidth() / 20f;
        canvas.drawRoundRect(rect, radius, radius, paint);
        // SRC_IN keeps the source only where the rounded rectangle was drawn, so the corners
        // outside it stay transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return output;
    }

    /** Saves bmp as a JPEG in the pictures folder; a failure throws, for the caller's failure toast. */
    public static void saveImageToGallery(Context context, Bitmap bmp) throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!dir.exists() && !dir.mkdirs()) throw new IOException("no pictures folder");
        // The file name is the current time in milliseconds plus .jpg, so each save normally
        // creates a new file.
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        ToastUtil.showTextToas2(context, "保存成功");
    }
}
