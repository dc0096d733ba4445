/*
 * Loads one native ad from the ad SDK into a request's container and tracks the events of each
 * load. load rejects the request early when the position has no code ID or AdLimitHelper reports a
 * request or exposure limit. Otherwise it resets the static once-guards and starts a one-ad
 * request whose callbacks go to AdLoadListener. That listener calls back into inflateAdView to
 * build the view, and into recordEvent and reportEvent, which share the eventCodes and
 * eventTimings strings held here.
 */
package com.tb.tb_lib.gdt;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;
import com.tb.mob.R;
import com.tb.mob.bean.TbTag;
import com.tb.tb_lib.AdDispatcher;
import com.tb.tb_lib.core.AdLimitHelper;
import com.tb.tb_lib.core.AdLoader;
import com.tb.tb_lib.model.AdPosition;
import com.tb.tb_lib.model.AdRequest;
import com.tb.tb_lib.report.EventReporter;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NativeAdLoader implements AdLoader {

    /**
     * Comma-separated event codes appended by recordEvent; eventTimings holds matching code_millis
     * pairs in the same order, and the listeners pass both to reportEvent.
     */
    String eventCodes;
    String eventTimings;
    /**
     * Slot given at construction; only the no-ad report reads it, while the other reports take the
     * slot from AdPosition.
     */
    int adSlot;
    private Map<String, Object> map = null;

    public NativeAdLoader(int adSlot) {
        this.adSlot = adSlot;
    }

    /**
     * 创建不同类型的View
     */
    final View inflateAdView(ViewGroup adContainer, Activity context, NativeUnifiedADData data) {
        // attachToRoot is false, so the returned view has no parent until AdLoadListener adds it
        // to the request's container.
        View rootView = LayoutInflater.from(context).inflate(R.layout.gdt_native, adContainer, false);
        // 四种不同样式的布局
        View NATIVE_2IMAGE_2TEXT = rootView.findViewById(R.id.container_NATIVE_2IMAGE_2TEXT);
        View NATIVE_3IMAGE = rootView.findViewById(R.id.container_NATIVE_3IMAGE);
        View NATIVE_1IMAGE_2TEXT = rootView.findViewById(R.id.container_NATIVE_1IMAGE_2TEXT);
        View NATIVE_VIDEO = rootView.findViewById(R.id.container_NATIVE_VIDEO);

        // 绑定数据时将容器作为参数传入
        NativeAdContainer container = rootView.findViewById(R.id.container);
        View clickableView = rootView.findViewById(R.id.container_view);
        String title = data.getTitle();
        String desc = data.getDesc();
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(clickableView);
        // The data is bound to the shared NativeAdContainer and clickable view before the pattern
        // switch. Clicks are therefore wired whichever section becomes visible, even for a pattern
        // type that matches no branch, where the sections keep the visibility set in the layout.
        data.bindAdToView(context, container, null, clickableViews);
        String iconUrl;
        String imgUrl;
        // Only pattern types 1 to 4 reveal a section; each branch fills that section's own title,
        // description and image views.
        int adPatternType = data.getAdPatternType();
        if (1 == adPatternType) {
            // 双文字、双图
            NATIVE_2IMAGE_2TEXT.setVisibility(View.VISIBLE);
            TextView titleTv = rootView.findViewById(R.id.container_NATIVE_2IMAGE_2TEXT_title);
            TextView descTv = rootView.findViewById(R.id.container_NATIVE_2IMAGE_2TEXT_desc);
            titleTv.setText(title);
            descTv.setText(desc);
            ImageView logoIv = rootView.findViewById(R.id.container_NATIVE_2IMAGE_2TEXT_iconUrl);
            ImageView imageIv = rootView.findViewById(R.id.container_NATIVE_2IMAGE_2TEXT_imgUrl);
            iconUrl = data.getIconUrl();
            imgUrl = data.getImgUrl();
            // Glide loads each URL asynchronously into its view, tied to the activity passed as
            // context.
            Glide.with(context).load(iconUrl).into(logoIv);
            Glide.with(context).load(imgUrl).into(imageIv);
        } else if (3 == adPatternType) {
            // 三小图
            NATIVE_3IMAGE.setVisibility(View.VISIBLE);
            TextView titleTv = rootView.findViewById(R.id.container_NATIVE_3IMAGE_title);
            TextView descTv = rootView.findViewById(R.id.container_NATIVE_3IMAGE_desc);
            titleTv.setText(title);
            descTv.setText(desc);
            ImageView imageIv_1 = rootView.findViewById(R.id.container_NATIVE_3IMAGE_imgList1);
            ImageView imageIv_2 = rootView.findViewById(R.id.container_NATIVE_3IMAGE_imgList2);
            ImageView imageIv_3 = rootView.findViewById(R.id.container_NATIVE_3IMAGE_imgList3);
            List<String> imgList = data.getImgList();
            // At most the first three URLs are shown: with fewer, the remaining image views stay
            // empty, and any beyond the third are ignored.
            for (int i = 0; i < imgList.size(); i++) {
                if (i == 0) {
                    Glide.with(context).load(imgList.get(i)).into(imageIv_1);
                }
                if (i == 1) {
                    Glide.with(context).load(imgList.get(i)).into(imageIv_2);
                }
                if (i == 2) {
                    Glide.with(context).load(imgList.get(i)).into(imageIv_3);
                }
            }
        } else if (4 == adPatternType) {
            // 单图、双文字
            NATIVE_1IMAGE_2TEXT.setVisibility(View.VISIBLE);
            TextView titleTv = rootView.findViewById(R.id.container_NATIVE_1IMAGE_2TEXT_title);
            TextView descTv = rootView.findViewById(R.id.container_NATIVE_1IMAGE_2TEXT_desc);
            titleTv.setText(title);
            descTv.setText(desc);
            ImageView imageView = rootView.findViewById(R.id.container_NATIVE_1IMAGE_2TEXT_imgUrl);
            imgUrl = data.getImgUrl();
            Glide.with(context).load(imgUrl).into(imageView);
        } else if (2 == adPatternType) {
            // 视频广告
            NATIVE_VIDEO.setVisibility(View.VISIBLE);
            TextView titleTv = rootView.findViewById(R.id.container_NATIVE_VIDEO_title);
            TextView descTv = rootView.findViewById(R.id.container_NATIVE_VIDEO_desc);
            titleTv.setText(title);
            descTv.setText(desc);
            MediaView mediaView = rootView.findViewById(R.id.container_NATIVE_VIDEO_MediaView);
            // setAutoPlayMuted(false) means the video is not muted when it plays automatically.
            VideoOption config = new VideoOption.Builder().setAutoPlayMuted(false).build();
            data.bindMediaView(mediaView, config, new NativeADMediaListener() {
                @Override
                public void onVideoInit() {

                }

                @Override
                public void onVideoLoading() {

                }

                @Override
                public void onVideoReady() {

                }

                @Override
                public void onVideoLoaded(int videoDuration) {

                }

                @Override
                public void onVideoStart() {

                }

                @Override
                public void onVideoPause() {

                }

                @Override
                public void onVideoResume() {

                }

                @Override
                public void onVideoCompleted() {

                }

                @Override
                public void onVideoError(AdError error) {

                }

                @Override
                public void onVideoStop() {

                }

                @Override
                public void onVideoClicked() {

                }
            });
        }
        return rootView;
    }

    final void reportEvent(Activity activity, String adPositionId, int adSlot,
                           String eventCodes, String description, String source,
                           String eventTimings, String sessionId, String pId) {
        // Pass-through so that both listeners report via the loader with a single argument order.
        EventReporter.report(activity, adPositionId, adSlot, eventCodes, description, source, eventTimings, sessionId, pId);
    }

    /**
     * Appends a code and its elapsed time once per code. Example: "1" at 120 ms gives "1" and
     * "1_120"; then "7" at 300 ms gives "1,7" and "1_120,7_300"; a later "1" returns early and
     * changes nothing.
     */
    final void recordEvent(String code, Date startTime) {
        // This is a substring test on the whole string, so any code text already present is
        // skipped.
        if (!TextUtils.isEmpty(eventCodes) && eventCodes.contains(code)) {
            return;
        }
        long time = new Date().getTime() - startTime.getTime();
        if (TextUtils.isEmpty(eventCodes)) {
            eventCodes = code;
        } else {
            eventCodes += "," + code;
        }
        if (TextUtils.isEmpty(eventTimings)) {
            eventTimings = code + "_" + time;
        } else {
            eventTimings += "," + code + "_" + time;
        }
    }

    @Override
    public void load(
            String interactType,
            String interactCode,
            String adPositionId,
            final Activity activity,
            AdPosition adPosition,
            AdRequest adView,
            AdDispatcher.NextCallback listener,
            List<Integer> results) {
        // Simple class name, used in log lines and passed to AdLoadListener for its own logs.
        String tag = NativeAdLoader.class.getSimpleName();
        // A missing code ID sends the dispatcher straight to the next source. Without a dispatcher
        // callback the caller's listener is told of the failure.
        if (adPosition.getCodeId().isEmpty()) {
            Log.d(TbTag.QbManagerHolder_p, "___" + android.os.Process.myPid() + "___NewInteraction_" + tag + "_该类型代码位ID没有申请，请联系管理员");
            results.add(1);
            if (listener != null) {
                listener.onNext();
            } else {
                adView.getListener().onFail("该类型代码位ID没有申请，请联系管理员");
            }
            return;
        }
        // One timestamp serves both limit checks and is the base for every timing recorded during
        // this load.
        Date startTime = new Date();
        // -1 means the request is allowed; any other value is placed in the message as the number
        // of seconds to wait.
        int pTime = AdLimitHelper.checkRequestLimit(activity, adPosition, startTime);
        if (-1 != pTime) {
            Log.d(TbTag.QbManagerHolder_p, "___" + android.os.Process.myPid() + "___NewInteraction_" + tag + "_超过请求次数，请" + pTime + "秒后再试");
            results.add(1);
            if (listener != null) {
                listener.onNext();
            } else {
                adView.getListener().onFail("超过请求次数，请" + pTime + "秒后再试");
            }

            // Unlike the missing-code case, limit rejections are reported with code "7" and empty
            // timings; they skip recordEvent, so eventCodes and eventTimings are left unchanged.
            reportEvent(
                    activity, adPositionId, adPosition.getAdSlot(),
                    "7", "超过请求次数，请" + pTime + "秒后再试", interactCode, "", adView.getSessionId(), adPosition.getCodeId()
            );
            return;
        }

        // A fresh map is created for each load and passed to the exposure check.
        map = new HashMap<>();
        int vTime = AdLimitHelper.checkExposureLimit(activity, adPosition, startTime, map);
        if (-1 != vTime) {
            Log.d(TbTag.QbManagerHolder_p, "___" + android.os.Process.myPid() + "___NewInteraction_" + tag + "_超过展现次数，请" + vTime + "秒后再试");
            results.add(1);
            if (listener != null) {
                listener.onNext();
            } else {
                adView.getListener().onFail("超过展现次数，请" + vTime + "秒后再试");
            }

            reportEvent(
                    activity, adPositionId, adPosition.getAdSlot(),
                    "7", "超过展现次数，请" + vTime + "秒后再试", interactCode, "", adView.getSessionId(), adPosition.getCodeId()
            );
            return;
        }

        // Resets the static once-guards before the new request, so AdLoadListener can fire onNext
        // or onFail, and AdEventListener report a click, at most once for this load. The guards are
        // shared by all instances.
        callbackFired = false;
        callbackFlags[0] = false;
        callbackFlags[2] = false;
        // Each load gets its own listener carrying this loader and the per-load context, but all
        // loads made through one instance share the same eventCodes and eventTimings.
        NativeADUnifiedListener nativeADUnifiedListener = new AdLoadListener(
                this, tag, results, startTime, adView, listener,
                activity, adPositionId, adPosition, interactCode
        );

        NativeUnifiedAD nativeUnifiedAD = new NativeUnifiedAD(activity, adPosition.getCodeId(), nativeADUnifiedListener);
        // 设置应用下载的确认弹窗策略
        nativeUnifiedAD.setDownAPPConfirmPolicy(DownAPPConfirmPolicy.Default);

        // Requests a single ad; AdLoadListener reads only the first entry of the returned list.
        int count = 1;
        nativeUnifiedAD.loadData(count);
    }

    /**
     * Static one-shot flags shared across all loaders. Index 0 guards the failure callback and
     * index 2 guards click reporting. Each load resets both before its request, so a click is
     * reported once per loaded ad.
     */
    public static boolean[] callbackFlags = new boolean[]{
            false,
            false,
            false
    };
    /**
     * Once-guard for the dispatcher's onNext, cleared alongside callbackFlags at the start of each
     * load.
     */
    static boolean callbackFired;
}
