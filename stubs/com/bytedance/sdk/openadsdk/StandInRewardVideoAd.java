// Stand-in for ByteDance's Pangle ad SDK (com.bytedance.sdk.openadsdk), written from this app's
// callers, not from the SDK's code: a reward video that "plays to its end" at once. As the ad
// network's server does, it first tells the app's server of the reward (a GET of
// api/user/app/anon/ad/reward with the slot, user id and media extra of the AdSlot, on the server
// of the app's st.baseUrl setting), then calls the listener as a video watched to its end would.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import com.st.library.base.StConfig;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

class StandInRewardVideoAd implements TTRewardVideoAd {
    private final AdSlot slot;
    private RewardAdInteractionListener listener;

    StandInRewardVideoAd(AdSlot slot) {
        this.slot = slot;
    }

    @Override
    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public void showRewardVideoAd(Activity activity, TTAdConstant.RitScenes scenes, String customScene) {
        final RewardAdInteractionListener l = listener;
        if (l == null) return;
        l.onAdShow();
        new Thread(new Runnable() {
            @Override
            public void run() {
                final boolean verified = rewardCallback(slot.codeId, slot.userId, slot.mediaExtra);
                TTAdSdk.post(new Runnable() {
                    @Override
                    public void run() {
                        l.onVideoComplete();
                        l.onRewardVerify(verified, slot.rewardAmount, slot.rewardName, verified ? 0 : 1, verified ? "" : "reward callback failed");
                        l.onAdClose();
                    }
                });
            }
        }).start();
    }

    /** The ad network's server-to-server reward callback; true when the app's server took it. */
    static boolean rewardCallback(String slot, String userId, String extra) {
        HttpUrl url = HttpUrl.get(StConfig.getInstance().getBaseUrl() + "api/user/app/anon/ad/reward").newBuilder()
                .addQueryParameter("slot", slot).addQueryParameter("user_id", userId).addQueryParameter("extra", extra).build();
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return r.isSuccessful() && r.body().string().contains("\"code\":0");
        } catch (Exception e) {
            return false;
        }
    }
}
