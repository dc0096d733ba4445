// Stand-in for the KT shopping SDK (com.shop.kt), written from this app's callers (StartActivity,
// LoginActivity, SetActivity, MainTwoFragment2, com/shop/kt/ui/home/push/HomePushFragment), not from
// the SDK's code. There is no KT service: init answers the listener
// with a failure later, on the main thread; the home goods page is an empty KtFragment.
package com.shop.kt;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.shop.kt.bean.KtConfig;

public final class KTOpenSDK {
    private static final KTOpenSDK INSTANCE = new KTOpenSDK();

    private String primaryColor = "#FA2C19";
    private String userId;

    private KTOpenSDK() {
    }

    /** Told how init ended: success false, a code and a message. */
    public interface KtListener {
        void onResult(boolean success, String code, String msg);
    }

    public static KTOpenSDK getInstance() {
        return INSTANCE;
    }

    public void preInit(Context context) {
    }

    /** Keeps the config's main colour; the SDK itself can't start (no service). */
    public void init(Context context, KtConfig config, final KtListener listener) {
        if (config != null && config.mainColor != null) {
            primaryColor = config.mainColor;
        }
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(false, "-1", "stand-in: no KT shopping service");
            }
        });
    }

    /** null signs the user out of the SDK. */
    public void setUserId(String userId, float promotionRatio) {
        this.userId = userId;
    }

    public Fragment getHomeGoodsFragment(boolean hasTab) {
        return new KtFragment();
    }

    /** The main colour as "#RRGGBB". */
    public String getPrimaryColor() {
        return primaryColor;
    }

    public int getColor_primary() {
        return Color.parseColor(primaryColor);
    }
}
