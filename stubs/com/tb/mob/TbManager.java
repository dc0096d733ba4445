// Stand-in for the TB ad SDK (com.tb.mob), written from this app's callers (SplashActivity,
// TaskRoomActivity), not from the SDK's code. There is no ad service: every load answers "no ad"
// through its fail callback, later, on the main thread.
package com.tb.mob;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.tb.mob.bean.RewardPosition;
import com.tb.mob.bean.TbTag;
import com.tb.mob.config.TbInteractionConfig;
import com.tb.mob.config.TbRewardVideoConfig;
import com.tb.mob.config.TbSplashConfig;

public final class TbManager {
    /** The message every load answers with. */
    public static final String NO_AD = "no ad (stand-in: no ad service)";

    private TbManager() {
    }

    public enum Orientation {VIDEO_VERTICAL, VIDEO_HORIZONTAL}

    public interface SplashLoadListener {
        void onFail(String s);

        void onDismiss();
    }

    public interface InteractionLoadListener {
        void onFail(String s);

        void onDismiss();

        void onVideoReady();

        void onVideoComplete();
    }

    public interface RewardVideoLoadListener {
        void onFail(String msg);

        void onExposure(String orderNo);

        void onRewardVideoCached(RewardPosition rewardPosition);

        void onRewardVerify();

        void onClose();
    }

    public static void loadSplash(TbSplashConfig config, Activity activity, final SplashLoadListener listener) {
        post(new Runnable() {
            @Override
            public void run() {
                listener.onFail(NO_AD);
            }
        });
    }

    public static void loadInteraction(TbInteractionConfig config, Activity activity, final InteractionLoadListener listener) {
        post(new Runnable() {
            @Override
            public void run() {
                listener.onFail(NO_AD);
            }
        });
    }

    public static void loadRewardVideo(TbRewardVideoConfig config, Activity activity, final RewardVideoLoadListener listener) {
        post(new Runnable() {
            @Override
            public void run() {
                listener.onFail(NO_AD);
            }
        });
    }

    /** Nothing was ever cached, so there is nothing to play. */
    public static void playRewardVideo(Activity activity, RewardPosition position) {
        Log.d(TbTag.QbManagerHolder_p, "playRewardVideo: " + NO_AD);
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
