/*
 * Builds a configurable home screen: onViewCreated reads the home section configs, sorts them,
 * drops hidden ones, and appends one view per recognised type (course images, banner, function
 * area, ad web view, embedded web page) to functionContainer in sorted order. It then fills
 * tabContainer with one tab per channel when tabs are enabled and at least two channels exist, and
 * selects the first by passing event code 10 to handleEvent, which repaints every tab. Arguments
 * from newInstance set pushHasTab and useBar before any view is built. The lifecycle callbacks
 * call JavaScript hooks on the ad page and on loaded web sections, and refresh forwards to every
 * Refreshable section before notifying an optional callback.
 */
package com.shop.kt.ui.home.push;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.animation.RotateAnimation;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.shop.kt.KTOpenSDK;
import com.shop.kt.KTProxyManager;
import com.shop.kt.R;
import com.shop.kt.bean.ConfigType;

import java.util.Collections;
import java.util.List;

import kt.annotation.RegisterEvent;
import kt.api.ApiHost;
import kt.base.BaseFragment;
import kt.bridge.BridgeWebView;
import kt.config.ConfigLoader;
import kt.config.ConfigSource;
import kt.event.EventHelper;
import kt.js.AccountJsApi;
import kt.js.SdkJsApi;
import kt.js.SdkWebChromeClient;
import kt.js.ViewJsApi;
import kt.model.ChannelBean;
import kt.model.KTEvent;
import kt.model.PushSortBean;
import kt.push.BannerCallback;
import kt.push.ChannelComparator;
import kt.push.ChannelsCallback;
import kt.push.PushSortComparator;
import kt.push.TabClickListener;
import kt.refresh.RefreshRegistry;
import kt.refresh.Refreshable;
import kt.util.AnimUtil;
import kt.util.CornerUtil;
import kt.util.DensityUtil;
import kt.util.DrawableUtil;
import kt.util.ImageUtil;
import kt.util.ParseUtil;
import kt.widget.AdWebChromeClient;
import kt.widget.AdWebViewClient;
import kt.widget.CourseClickListener;
import kt.widget.FunctionAreaCallback;
import kt.widget.HomeAdView;
import kt.widget.HomeBannerView;
import kt.widget.HomeCourseView;
import kt.widget.HomeFunctionView;
import kt.widget.HomeWebLayout;
import kt.widget.WebLayoutClient;
import kt.widget.WebLayoutListener;

/**
 * Implements Refreshable so callers can refresh the whole screen, and refresh forwards the call to
 * each child section that also implements it.
 */
@RegisterEvent
public class HomePushFragment extends BaseFragment implements Refreshable {

    /**
     * 首页广告
     */
    public HomeAdView funAdView;
    /**
     * 首页拓展数据
     */
    public LinearLayout functionContainer, tabContainer;

    public final EventHelper eventBus = new EventHelper();
    /**
     * 用于加载已配置的配置项
     */
    public ConfigLoader dataLoader;
    /**
     * Bundle keys written by newInstance and read back in onViewCreated, where a missing key
     * defaults to true.
     */
    public static final String PUSH_HASTAB = "push_has_tab",USE_BAR="use_bar";
    /**
     * This constant is also the section type string that the switch in onViewCreated matches for
     * the ad section.
     */
    public static final String HOME_AD = "home_ad";

    /**
     * tab列表数据
     */
    public List<ChannelBean> channels;

    /**
     * Both flags default to true and are overwritten from the arguments only when a bundle is
     * present.
     */
    public boolean useBar=true;
    public boolean pushHasTab = true;
    /**
     * Set true only as the last step of onViewCreated, so onPause and onResume skip the ad page
     * hooks until the sections have been built.
     */
    public boolean viewCreated=false;

    /**
     * Delegates with useBar set to true.
     */
    public static HomePushFragment newInstance(boolean hasTab) {
        return newInstance(hasTab,true);
    }

    /**
     * Puts both flags in the fragment arguments rather than in fields, so the values are carried
     * in the arguments bundle.
     */
    public static HomePushFragment newInstance(boolean hasTab,boolean useBar) {
        HomePushFragment homePushFragment = new HomePushFragment();
        Bundle args = new Bundle();
        args.putBoolean(PUSH_HASTAB, hasTab);
        args.putBoolean(USE_BAR, useBar);
        homePushFragment.setArguments(args);
        return homePushFragment;
    }

    /**
     * Returns null until a home_ad section has been built.
     */
    public HomeAdView getFunAd() {
        return funAdView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passes false for attachToRoot because the fragment machinery attaches the returned view
        // to the container itself.
        return inflater.inflate(R.layout.kt_fragment_home_push, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dataLoader = new ConfigLoader(getContext());
        Bundle bundle = getArguments();
        if (bundle != null) {
            // If either key is absent, that flag stays true.
            pushHasTab=bundle.getBoolean(PUSH_HASTAB,true);
            useBar=bundle.getBoolean(USE_BAR,true);
        }
        functionContainer = view.findViewById(R.id.layout_put_function);
        tabContainer = view.findViewById(R.id.layout_put_tab);
        // Starts from empty containers, because every section and tab is added by the code below.
        functionContainer.removeAllViews();
        tabContainer.removeAllViews();

        if (dataLoader == null) {
            dataLoader = new ConfigLoader(getContext());
        }

        // When this list is null or empty, no sections are built and the channel margin step is
        // skipped, but the tab step further down still runs.
        List<PushSortBean> pageConf = dataLoader.getList(ConfigType.HOME_PUSH_SORT);
        if (pageConf != null && !pageConf.isEmpty()) {
            Collections.sort(pageConf, new PushSortComparator(this));
            // Walks backwards so that remove(i) only shifts entries already visited; with three
            // entries, removing index 2 leaves indices 0 and 1 where they were.
            for (int i = pageConf.size() - 1; i >= 0; --i) {
                PushSortBean conf = pageConf.get(i);

                if (!conf.isShow()) {
                    pageConf.remove(i);
                }
            }

            functionContainer.removeAllViews();

            for (PushSortBean conf : pageConf) {
                View view1;
                // 默认是RelativeLayout
                RelativeLayout.LayoutParams layoutParams = null;
                int width, height;


                // The default branch continues the loop before addView, which is required because
                // view1 is never assigned on that path and an unknown type must add nothing.
                switch (conf.getType()) {
                    case "home_course":
                        HomeCourseView courseLay = new HomeCourseView(getContext(), null);
                        view1 = courseLay;
                        // With no images, the course view is still added, but its image area is
                        // hidden.
                        if (conf.getImages() != null && conf.getImages().size() != 0 && conf.isShow()) {
                            courseLay.setVisibility(View.VISIBLE);
                            courseLay.imageContainer.setVisibility(View.VISIBLE);
                            List<String> tabList = conf.getImages();
                            // All three images are hidden first, and the switch then reveals one
                            // per available URL, up to three.
                            courseLay.thirdImage.setVisibility(View.GONE);
                            courseLay.secondImage.setVisibility(View.GONE);
                            courseLay.firstImage.setVisibility(View.GONE);
                            // The image area gets rounded corners with a radius of 10dp converted
                            // to pixels.
                            int venueSideSpaceSize = DensityUtil.dp2px(view1.getContext(), 10F);
                            CornerUtil.setCorner(courseLay.imageContainer, venueSideSpaceSize);

                            // One URL fills the first image and two fill the first and second;
                            // three or more fill all three, and any URL after the third is
                            // ignored.
                            switch (tabList.size()) {
                                case 0:
                                    courseLay.imageContainer.setVisibility(View.GONE);
                                    break;
                                case 1:
                                    courseLay.firstImage.setVisibility(View.VISIBLE);
                                    ImageUtil.load(courseLay.firstImage, tabList.get(0));
                                    break;
                                case 2:
                                    courseLay.secondImage.setVisibility(View.VISIBLE);
                                    ImageUtil.load(courseLay.secondImage, tabList.get(1));
                                    courseLay.firstImage.setVisibility(View.VISIBLE);
                                    ImageUtil.load(courseLay.firstImage, tabList.get(0));
                                    break;
                                default:
                                    courseLay.thirdImage.setVisibility(View.VISIBLE);
                                    ImageUtil.load(courseLay.thirdImage, tabList.get(2));
                                    courseLay.secondImage.setVisibility(View.VISIBLE);
                                    ImageUtil.load(courseLay.secondImage, tabList.get(1));
                                    courseLay.firstImage.setVisibility(View.VISIBLE);
                                    ImageUtil.load(courseLay.firstImage, tabList.get(0));
                            }

                            // The "more" click handler is attached only when images are shown.
                            courseLay.moreView.setOnClickListener(new CourseClickListener(courseLay, conf));
                        } else {
                            courseLay.imageContainer.setVisibility(View.GONE);
                        }
                        break;
                    case "home_banner":
                        // The banner view is added at once, and filling it is left to
                        // BannerCallback, which receives this fragment, the view, the section
                        // config and a 10dp margin in pixels.
                        HomeBannerView bannerView = new HomeBannerView(getContext(), null);
                        int margin = DensityUtil.dp2px(getContext(), 10F);
                        dataLoader.load(ConfigType.HOME_BANNER, new BannerCallback(this, bannerView, conf, margin));
                        view1 = bannerView;
                        break;
                    case "home_function_area":
                        HomeFunctionView funView = new HomeFunctionView(getContext(), null);
                        // The function area gets its own ConfigLoader built from the view's
                        // context, and the callback receives that loader along with the view.
                        ConfigLoader dataLoader2 = new ConfigLoader(funView.getContext());
                        dataLoader2.load(ConfigType.HOME_FUNCTION_AREA, new FunctionAreaCallback(funView, dataLoader2, conf));
                        view1 = funView;
                        break;
                    case HOME_AD:
                        // Any ad view from an earlier build is detached from its parent and
                        // dropped, so funAdView always refers to the one built in this pass.
                        if (funAdView != null) {
                            ViewParent parent = funAdView.getParent();
                            if (parent != null) {
                                if (parent instanceof ViewGroup) {
                                    ViewGroup adViewLayout = (ViewGroup) parent;
                                    adViewLayout.removeView(funAdView);
                                }
                            }
                            funAdView = null;
                        }

                        funAdView = new HomeAdView(getContext(),useBar);
                        FragmentActivity activity = getActivity();
                        // The ad is shown only when both a URL and a height are configured;
                        // otherwise the view is still added, but as GONE.
                        if (conf.isShow() && !TextUtils.isEmpty(conf.getUrl()) && !TextUtils.isEmpty(conf.getHeight())) {
                            // Starts the rotating loading indicator shown while the ad page loads.
                            RotateAnimation rotateAnimation = AnimUtil.rotate(800);
                            funAdView.loadingView.startAnimation(rotateAnimation);
                            funAdView.contentView.setVisibility(View.VISIBLE);
                            funAdView.webView.setVisibility(View.VISIBLE);
                            funAdView.webView.setFocusableInTouchMode(false);
                            funAdView.loadingLayout.setVisibility(View.VISIBLE);
                            funAdView.loadingView.setVisibility(View.VISIBLE);
                            // The initialized flag limits the web view setup to once per
                            // HomeAdView: adding the web view to its container, exposing the JS
                            // object and installing both clients.
                            if (!funAdView.initialized) {
                                funAdView.initialized = true;
                                View viewAd = funAdView.webView;
                                int realWidth;
                                // realWidth actually holds the web view height, which is the
                                // screen width scaled by the configured height/width ratio. For
                                // example, a 1080px screen with width 750 and height 300 gives
                                // 1080*300/750 = 432px. A zero from either parsed value gives -2,
                                // which is WRAP_CONTENT.
                                if (!TextUtils.isEmpty(conf.getHeight()) && !TextUtils.isEmpty(conf.getWidth())) {
                                    WindowManager wm = (WindowManager) funAdView.getContext().getSystemService(Context.WINDOW_SERVICE);
                                    realWidth = wm.getDefaultDisplay().getWidth();//获取宽度
                                    int width2 = ParseUtil.toInt(conf.getWidth());
                                    int height2 = ParseUtil.toInt(conf.getHeight());
                                    if (width2 == 0 || height2 == 0) {
                                        realWidth = -2;
                                    } else {
                                        realWidth = realWidth * height2 / width2;
                                    }
                                } else {
                                    realWidth = -2;
                                }

                                // -1 is MATCH_PARENT for the width, and realWidth is used as the
                                // height.
                                layoutParams = new RelativeLayout.LayoutParams(-1, realWidth);
                                funAdView.webContainer.addView(viewAd, layoutParams);
                                // The SdkJsApi instance is exposed to the page's JavaScript under
                                // the name "ktSdk".
                                funAdView.sdkJsApi = new SdkJsApi(funAdView.webView,activity,true);
                                funAdView.webView.addJsObject(funAdView.sdkJsApi, "ktSdk");
                                WebViewClient webViewClient = new AdWebViewClient(funAdView);
                                funAdView.webView.setWebViewClient(webViewClient);
                                WebChromeClient webChromeClient = new AdWebChromeClient(funAdView,activity,null, funAdView.webView, null, null);
                                funAdView.webView.setWebChromeClient(webChromeClient);
                            }

                            // The URL is loaded on every build, including builds where the
                            // one-time setup above was skipped.
                            funAdView.webView.loadUrl(conf.getUrl());
                        } else {
                            funAdView.setVisibility(View.GONE);
                        }
                        view1 = funAdView;
                        break;
                    case "home_web":
                        view1 = new HomeWebLayout(getContext());

                        HomeWebLayout dataWebLay = (HomeWebLayout) view1;
                        FragmentActivity activity1 = getActivity();
                        String url = conf.getUrl();
                        // With a null or empty URL, the web layout is still added, but nothing is
                        // loaded and its visibility is left unchanged.
                        if (url != null && url.length() != 0) {
                            dataWebLay.setVisibility(View.VISIBLE);
                            dataWebLay.contentView.setVisibility(View.VISIBLE);
                            dataWebLay.webView.setVisibility(View.VISIBLE);
                            if (!dataWebLay.initialized) {
                                dataWebLay.loadingView.setVisibility(View.VISIBLE);
                                // The height is scaled against a 750-unit design width. For
                                // example, a 1080px screen with height 200 gives 1080*200/750 =
                                // 288px. A height of zero or less gives -2, which is WRAP_CONTENT.
                                height = ParseUtil.toInt(conf.getHeight());
                                int screenWidth;
                                if (height <= 0) {
                                    screenWidth = -2;
                                } else {
                                    WindowManager wmh = (WindowManager) view1.getContext().getSystemService(Context.WINDOW_SERVICE);
                                    screenWidth = wmh.getDefaultDisplay().getWidth();//获取宽度
                                    width = 750;
                                    screenWidth = screenWidth * ParseUtil.toInt(conf.getHeight()) / width;
                                }

                                layoutParams = new RelativeLayout.LayoutParams(-1, screenWidth);
                                // The container is cleared first so that the web view is its only
                                // child.
                                dataWebLay.webContainer.removeAllViews();
                                dataWebLay.webContainer.addView(dataWebLay.webView, layoutParams);
                                dataWebLay.initialized = true;

                                // The registry list is typed raw here. A section is added to it
                                // only when the configured URL, before the relative-path handling
                                // below, starts with ApiHost.HOST.
                                List serviceViews = (List) RefreshRegistry.INSTANCE.views;
                                // 公共协议传递
                                dataWebLay.webView.addJsObject(new AccountJsApi(view1.getContext()), "account");
                                // 公共协议传递
                                dataWebLay.webView.addJsObject(new ViewJsApi(null,dataWebLay,new WebLayoutListener(dataWebLay, conf)), "view");

                                WebViewClient webViewClient = new WebLayoutClient(dataWebLay);
                                dataWebLay.webView.setWebViewClient(webViewClient);
                                WebChromeClient webChromeClient = new SdkWebChromeClient(activity1, null, dataWebLay.webView, null, null);
                                dataWebLay.webView.setWebChromeClient(webChromeClient);
                                // The web view is not a scroll container and shows no scroll bars;
                                // its height comes from the layout params set above.
                                dataWebLay.webView.setScrollContainer(false);
                                dataWebLay.webView.setVerticalScrollBarEnabled(false);
                                dataWebLay.webView.setHorizontalScrollBarEnabled(false);
                                if (conf.getUrl() != null && conf.getUrl().startsWith(ApiHost.HOST)) {
                                    serviceViews.add(view1);
                                }
                            }

                            // The prefix check ignores case, so https URLs also pass unchanged. A
                            // relative path is joined to the host with exactly one slash: "promo"
                            // and "/promo" both become HOST + "/promo".
                            if (!url.toLowerCase().startsWith("http")) {
                                url = ApiHost.HOST.concat(url.startsWith("/") ? url : "/" + url);
                            }

                            dataWebLay.webView.loadUrl(url);
                        }
                        break;
                    default:
                        continue;
                }

                // Sections are appended in the sorted, filtered order.
                functionContainer.addView(view1);
            }

            if (dataLoader == null) {
                dataLoader = new ConfigLoader(getContext());
            }

            ConfigSource dataLoader3 = dataLoader;
            // This local variable shadows the channels field, so the field is not set here. When
            // the list is null, the channels are requested through ChannelsCallback; otherwise
            // only the section area's bottom margin is adjusted.
            List<ChannelBean> channels = dataLoader3.getList(ConfigType.MAIN_CHANNELS);
            if (channels == null) {
                dataLoader.load(ConfigType.MAIN_CHANNELS, new ChannelsCallback(this));
            } else {
                // The cast requires functionContainer to sit inside a LinearLayout. The bottom
                // margin becomes 7.5dp when there are fewer than two channels, and 0 otherwise.
                LinearLayout.LayoutParams tabParams = (LinearLayout.LayoutParams) functionContainer.getLayoutParams();
                tabParams.setMargins(0, 0, 0, channels.size() < 2 ? DensityUtil.dp2px(getContext(), 7.5f) : 0);
                functionContainer.setLayoutParams(tabParams);
            }

        }

        if (pushHasTab) {
            if (dataLoader == null) {
                dataLoader = new ConfigLoader(getContext());
            }

            // This assignment stores the list in the field, which handleEvent checks before
            // repainting the tabs.
            channels = dataLoader.getList(ConfigType.MAIN_CHANNELS);
            List<PushSortBean> pageConf22 = dataLoader.getList(ConfigType.HOME_PUSH_SORT);
            // With two or more channels a tab row is built. With fewer channels but at least one
            // section config, the row is instead shown as a 7.5dp spacer; with neither, the row is
            // hidden.
            if (channels != null && channels.size() >= 2) {
                Collections.sort(channels, new ChannelComparator(this));

                // The horizontal padding on each tab is 8dp when there are more than two channels,
                // and 25dp when there are exactly two.
                int padding = (int) DensityUtil.dp2px(getContext(), channels.size() > 2 ? 8F : 25F);
                //清除底部布局  当前列表
                tabContainer.removeAllViews();

                for (int k = 0; k < channels.size(); k++) {
                    ChannelBean channelBean = channels.get(k);
                    // The tab is inflated with a null root, so addView gives it the container's
                    // default layout params.
                    View tabItemView = LayoutInflater.from(getContext()).inflate(R.layout.kt_item_tab_hasicon, null, false);
                    TextView tabName = (TextView) tabItemView.findViewById(R.id.tv_tab);
                    ImageView tabIconImg = (ImageView) tabItemView.findViewById(R.id.kt_iv_icon);
                    LinearLayout layout_tab_root = (LinearLayout) tabItemView.findViewById(R.id.layout_tab_root);

                    layout_tab_root.setPadding(padding, 0, padding, 0);


                    // Only the platform values "pdd", "tb" and "jd" set an icon; any other tab
                    // keeps whatever icon the item layout defines.
                    tabName.setText(channelBean.getName());
                    // 拼多多
                    if (TextUtils.equals(channelBean.getPlatform(), "pdd")) {
                        tabIconImg.setImageResource(R.mipmap.kt_icon_homechannels_pdd);
                    }

                    // 淘宝
                    if (TextUtils.equals(channelBean.getPlatform(), "tb")) {
                        tabIconImg.setImageResource(R.mipmap.kt_icon_homechannels_tb);
                    }
                    // 京东
                    if (TextUtils.equals(channelBean.getPlatform(), "jd")) {
                        tabIconImg.setImageResource(R.mipmap.kt_icon_homechannels_jd);
                    }
                    TextPaint tp = tabName.getPaint();
                    tp.setFakeBoldText(true);
                    // Each listener holds the tab's index k, which matches its child position in
                    // tabContainer.
                    tabItemView.setOnClickListener(new TabClickListener(this, k));
                    tabContainer.addView(tabItemView);
                }
                //默认  点击tab第一个item
                handleEvent(new KTEvent(10, String.valueOf(0)));

            } else if (pageConf22 != null && pageConf22.size() != 0 && pushHasTab) {
                tabContainer.setVisibility(View.VISIBLE);

                LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) tabContainer.getLayoutParams();
                params1.height = DensityUtil.dp2px(getContext(), 7.5F);
                tabContainer.setLayoutParams(params1);
            } else {
                tabContainer.setVisibility(View.GONE);
            }
        } else {
            tabContainer.setVisibility(View.GONE);
        }

        // The sections are refreshed as soon as they are built. If a refresh callback was stored
        // earlier, it also fires here.
        refresh();
        viewCreated=true;
    }

    @Override
    public void handleEvent(KTEvent event) {
        // Base event handling runs first; this class only adds handling for code 10.
        super.handleEvent(event);
        int eventType = event.getCode();
        switch (eventType) {
            case 10:
                // A selection is ignored when fewer than two channels are stored, or when the tab
                // row is missing or hidden.
                if (channels != null && channels.size() >= 2) {
                    if (tabContainer == null || tabContainer.getVisibility() == View.GONE) {
                        return;
                    }

                    int count = tabContainer.getChildCount();
                    // Parses the index from the event data. If it matches no child, every tab is
                    // drawn as unselected.
                    int position = ParseUtil.toInt((String) event.getData());
                    Context context = getContext();
                    String colorStr = KTOpenSDK.getInstance().getPrimaryColor();
                    int radius = DensityUtil.dp2px(getContext(), 100F);
                    // The 100dp radius on all corners turns the background into a pill shape. A
                    // single drawable is built per event and applied only to the selected tab.
                    Drawable shape = DrawableUtil.createRoundDrawable(context, colorStr, radius, radius, radius, radius);
                    // An alpha of 32 out of 255 gives about 12.5% opacity over the primary color.
                    shape.setAlpha(32); // 0~255透明度值

                    // 设置浅色背景
                    for (int i = 0; i < count; i++) {
                        View parent = tabContainer.getChildAt(i);
                        View layoutTab = (View) parent.findViewById(R.id.layout_tab);
                        TextView tvTab = (TextView) parent.findViewById(R.id.tv_tab);

                        if (position == i) { // 当前选中
                            layoutTab.setBackground(shape);
                            tvTab.setTextColor(KTOpenSDK.getInstance().getColor_primary());
                        } else { // 未选中
                            layoutTab.setBackgroundColor(Color.TRANSPARENT);
                            tvTab.setTextColor(ContextCompat.getColor(tabContainer.getContext(), R.color.kt_22));
                        }
                    }
                }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Tells the ad page it is hidden, but only after onViewCreated has finished.
        if (funAdView != null) {
            if (viewCreated){
                BridgeWebView bridge = funAdView.webView;
                if (bridge != null) {
                    bridge.callJs("onHide");
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The ad page is told it is shown under the same viewCreated guard as onPause.
        if (funAdView != null) {
            if (viewCreated) {
                BridgeWebView bridge = funAdView.webView;
                if (bridge != null) {
                    bridge.callJs("onShow");
                }
            }
        }

        // 页面webview通知刷新
        if (functionContainer.getChildCount() > 0) {
            for (int i = 0; i < functionContainer.getChildCount(); ++i) {
                View child = functionContainer.getChildAt(i);
                if (child instanceof HomeWebLayout) {
                    HomeWebLayout dataWebLay = (HomeWebLayout) child;
                    BridgeWebView bridge = dataWebLay.webView;
                    // Only web sections whose loaded flag is set receive the initCountdown call.
                    if (bridge != null && dataWebLay.loaded) {
                        bridge.callJs("initCountdown");
                    }
                }
            }
        }
    }

    /**
     * The callback stays in the field, so every later refresh() that reaches its end also calls
     * it, including the refresh at the end of onViewCreated.
     */
    public void refresh(KTProxyManager.HomeRefreshCallback callback) {
        refreshCallback = callback;
        refresh();
    }

    public KTProxyManager.HomeRefreshCallback refreshCallback;

    @Override
    public void refresh() {
        int childCount = functionContainer.getChildCount();
        // With no sections, this returns early, so neither the children nor the stored callback
        // are called.
        if (childCount == 0) return;
        for (int i = 0; i < childCount; i++) {
            View view = functionContainer.getChildAt(i);
            // Children that do not implement Refreshable, such as those whose class does not
            // implement it, are skipped.
            if (view instanceof Refreshable) {
                ((Refreshable) view).refresh();
            }
        }
        // Fires after all Refreshable sections have been called.
        if (refreshCallback != null) {
            refreshCallback.onRefreshEnd();
        }
    }
}
