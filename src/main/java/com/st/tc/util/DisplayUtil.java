/*
 * Keeps the app's text size and display density from following the user's system font-scale and
 * display-size settings. The font helpers return a context or resources whose configuration
 * carries a fixed fontScale, for use when contexts are attached or resources are fetched.
 * setDefaultDisplay restores the device's initial density, which getDefaultDisplayDensity looks up
 * by reflection.
 */
package com.st.tc.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.view.Display;

import java.lang.reflect.Method;

public class DisplayUtil {
    private static final String TAG = DisplayUtil.class.getSimpleName();

    /**
     * 设置App字体大小不随系统设置影响
     * 在Application 及 Activity 的attachBaseContext()
     */
    public static Context attachBaseContext(Context context, float largeFontSize) {
        // Works on a copy so the context's own configuration is left unchanged; the returned
        // context must be used in place of the original.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.fontScale = largeFontSize;
        return context.createConfigurationContext(configuration);
    }

    /**
     * 设置App字体大小不随系统设置影响
     * 在Activity方法 getResources()中使用
     * 在Fragment onCreateView()和onAttach()中使用
     */
    public static Resources getResources(Context context, Resources res, float largeFontSize) {
        Configuration configuration = new Configuration(res.getConfiguration());
        // Rebuilds resources only when the scale differs: with a system fontScale of 1.3 and
        // largeFontSize 1.0 a new configuration context is created, and if it is already 1.0 res
        // is returned as is.
        if (configuration.fontScale != largeFontSize) {
            configuration.fontScale = largeFontSize;
            //将修改后的 configuration 应用到 context
            context = context.createConfigurationContext(configuration);
            //返回更新后的 resources
            return context.getResources();
        }
        return res;
    }

    /**
     * 重建Activity
     */
    public static void recreate(Activity activity) {
        activity.recreate();
    }


    /**
     * 设置默认的DisplayMetrics，防止系统的放大功能对我们的造成影响
     */
    public static void setDefaultDisplay(Context context) {
        if (Build.VERSION.SDK_INT > 23) { //7.0及以上
            // This is the resources' live configuration, changed in place and then pushed back
            // through updateConfiguration.
            Configuration configuration = context.getResources().getConfiguration();
            // If the reflective lookup fails, it returns -1, and the configuration is left as it is.
            int densityDpi = getDefaultDisplayDensity();
            if (densityDpi != -1) {
                configuration.densityDpi = densityDpi;
                context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
            }
        }
    }

    /**
     * 通过反射获取系统初始显示密度，失败返回-1
     */
    public static int getDefaultDisplayDensity() {
        try {
            // getWindowManagerService is static, so the receiver passed to invoke is ignored; the
            // returned service object is then asked for the initial density of the default
            // display.
            Class<?> clazz = Class.forName("android.view.WindowManagerGlobal");
            Method method = clazz.getMethod("getWindowManagerService");
            method.setAccessible(true);
            Object iwm = method.invoke(clazz);
            Method getInitialDisplayDensityMethod = iwm.getClass().getMethod("getInitialDisplayDensity", int.class);
            getInitialDisplayDensityMethod.setAccessible(true);
            Object densityObject = getInitialDisplayDensityMethod.invoke(iwm, Display.DEFAULT_DISPLAY);
            return (int) densityObject;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }
}
