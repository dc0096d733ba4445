/*
 * Handles the SDK's answer to one native ad request. On success it attaches an AdEventListener to
 * the first ad, has NativeAdLoader inflate a view, adds it to the request's container and reports
 * exposure. On an empty list or an error it either moves the dispatcher to the next source or
 * fails the request's own listener, guarded by NativeAdLoader's static flags. Both paths record
 * event codes with timings into the loader, report them, and turn off the activity's loading
 * indicator.
 */
package com.tb.tb_lib.gdt;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import com.tb.mob.bean.TbTag;
import com.tb.tb_lib.AdDispatcher;
import com.tb.tb_lib.core.AdLimitHelper;
import com.tb.tb_lib.model.AdPosition;
import com.tb.tb_lib.model.AdRequest;
import com.tb.tb_lib.util.LoadingHelper;

import java.util.Date;
import java.util.List;

class AdLoadListener implements NativeADUnifiedListener {

    final NativeAdLoader loader;
    final String simpleName;

    /**
     * Results list shared with the dispatcher; both onADLoaded and onNoAD append 1 to it, whatever
     * the outcome.
     */
    final List resultCodes;

    /**
     * Request start time; recordEvent stores each event's offset from it in milliseconds.
     */
    final Date startTime;

    final AdRequest adView;

    /**
     * Dispatcher callback; when null there is no next source, so failures go to the request's own
     * listener instead.
     */
    final AdDispatcher.NextCallback listener;

    final Activity activity;

    final String adPositionId;

    final AdPosition adPosition;

    final String interactCode;

    AdLoadListener(
            NativeAdLoader nativeAdLoader,
            String simpleName,
            List results,
            Date startTime,
            AdRequest adView,
            AdDispatcher.NextCallback listener,
            Activity activity,
            String adPositionId,
            AdPosition adPosition,
            String interactCode
    ) {
        loader = nativeAdLoader;
        this.simpleName = simpleName;
        resultCodes = results;
        this.startTime = startTime;
        this.adView = adView;
        this.listener = listener;
        this.activity = activity;
        this.adPositionId = adPositionId;
        this.adPosition = adPosition;
        this.interactCode = interactCode;
    }

    //加载广告回调结果，可判断是否渲染广告
    @Override
    public void onADLoaded(List<NativeUnifiedADData> list) {
        Log.d(TbTag.QbManagerHolder_p, "___" + android.os.Process.myPid() + "___NewInteraction_" + simpleName + "_onADLoaded");
        // Code "1" is recorded before the list is checked, so an empty response is logged as
        // loaded and then gets "7" added below, giving codes "1,7".
        resultCodes.add(1);
        loader.recordEvent("1", startTime);
        adView.getListener().onLoad();
        if (list == null || list.isEmpty()) {
            // With a dispatcher, the chain moves on at most once per load; without one, the
            // request's listener is failed at most once.
            if (listener != null) {
                if (!NativeAdLoader.callbackFired) {
                    NativeAdLoader.callbackFired = true;
                    listener.onNext();
                }
            } else {
                if (!NativeAdLoader.callbackFlags[0]) {
                    NativeAdLoader.callbackFlags[0] = true;
                    adView.getListener().onFail("加载失败:告数据为空");
                }
            }
            loader.recordEvent("7", startTime);
            loader.reportEvent(
                    activity, adPositionId, adPosition.getAdSlot(),
                    loader.eventCodes, "加载失败:告数据为空",
                    interactCode, loader.eventTimings, adView.getSessionId(), adPosition.getCodeId()
            );
            LoadingHelper.setLoading(activity, false);
            return;
        }

        // Only the first ad is used, matching the count of one that NativeAdLoader requests.
        final NativeUnifiedADData data = list.get(0);
        // 设置广告事件监听器
        data.setNativeAdEventListener(new AdEventListener(this));
        // 根据广告的类型去渲染UI
        View piece = loader.inflateAdView(adView.getContainer(), activity, data);
        // inflateAdView inflates without attaching, so a fresh view passes this check; onExposure
        // and its report happen only when the view is actually added.
        if (piece != null && piece.getParent() == null) {
            adView.getContainer().addView(piece);
            //展示成功 回调
            adView.getListener().onExposure();
            //记录展现事件
            loader.reportEvent(
                    activity, adPositionId, adPosition.getAdSlot(),
                    loader.eventCodes, "",
                    interactCode, loader.eventTimings, adView.getSessionId(), adPosition.getCodeId());
        }
        // Loading is cleared whether or not the view was added.
        LoadingHelper.setLoading(activity, false);
    }

    // 请求广告失败
    @Override
    public void onNoAD(AdError adError) {
        Log.d(
                TbTag.QbManagerHolder_p,
                "___" + android.os.Process.myPid() + "___NewInteraction_" + simpleName + "_onNoAD=" + adError.getErrorCode() + ":" + adError.getErrorMsg()
        );
        resultCodes.add(1);
        if (listener != null) {
            if (!NativeAdLoader.callbackFired) {
                NativeAdLoader.callbackFired = true;
                listener.onNext();
            }
        } else {
            if (!NativeAdLoader.callbackFlags[0]) {
                NativeAdLoader.callbackFlags[0] = true;
                adView.getListener().onFail(adError.getErrorCode() + ":" + adError.getErrorMsg().replace("优量汇", ""));
                loader.recordEvent("1,7", startTime);
            }
        }
        // Once flag 0 is set, by this call or an earlier one of the same load, no "7" is added
        // here. The event is still reported with whatever codes exist.
        if (!NativeAdLoader.callbackFlags[0]) {
            loader.recordEvent("7", startTime);
        }
        // Unlike the other reports, this one uses the slot given to the loader's constructor and
        // an empty session ID, not the position's slot and the request's session.
        loader.reportEvent(
                activity, adPositionId, loader.adSlot,
                loader.eventCodes, adError.getErrorCode() + ":" + adError.getErrorMsg(),
                interactCode, loader.eventTimings, "", adPosition.getCodeId()
        );

        LoadingHelper.setLoading(activity, false);
        // The SDK error code is also handed to AdLimitHelper along with the activity.
        AdLimitHelper.recordError(activity, adError.getErrorCode());
    }


}
