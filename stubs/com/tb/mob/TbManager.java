// Stand-in for the TB ad SDK (com.tb.mob), written from this app's callers (SplashActivity,
// TaskRoomActivity), not from the SDK's code. There is no ad service: splash and interaction loads
// answer "no ad" through their fail callback, later, on the main thread; a reward video is cached at
// once and plays to its end (playRewardVideo).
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
import com.st.library.base.StConfig;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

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

    public static void loadRewardVideo(final TbRewardVideoConfig config, final Activity activity, final RewardVideoLoadListener listener) {
        post(new Runnable() {
            @Override
            public void run() {
                RewardPosition position = new RewardPosition(config, listener);
                listener.onRewardVideoCached(position);
                if (config.isPlayNow()) playRewardVideo(activity, position);
            }
        });
    }

    /**
     * Plays the cached video to its end: as the ad network's server does, it first tells the app's
     * server of the reward (GET api/user/app/anon/ad/reward with the code id, user id and extra data,
     * on the server of the app's st.baseUrl setting), then calls the listener as a watched video would.
     */
    public static void playRewardVideo(Activity activity, final RewardPosition position) {
        final TbRewardVideoConfig config = (TbRewardVideoConfig) position.config;
        final RewardVideoLoadListener listener = (RewardVideoLoadListener) position.listener;
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpUrl url = HttpUrl.get(StConfig.getInstance().getBaseUrl() + "api/user/app/anon/ad/reward").newBuilder()
                        .addQueryParameter("slot", config.getCodeId()).addQueryParameter("user_id", config.getUserId())
                        .addQueryParameter("extra", config.getCallExtraData()).build();
                try (Response r = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                    Log.d(TbTag.QbManagerHolder_p, "reward callback: " + r.body().string());
                } catch (Exception e) {
                    Log.d(TbTag.QbManagerHolder_p, "reward callback failed: " + e);
                }
                post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onExposure("TB" + System.currentTimeMillis());
                        listener.onRewardVerify();
                        listener.onClose();
                    }
                });
            }
        }).start();
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
