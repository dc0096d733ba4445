/*
 * Shows a section home screen with a banner and a scrolling notice line fed by the notice list,
 * shortcut buttons that open other screens, and a total-income figure. onCreate sets up the banner
 * and buttons, then starts three requests in a fixed chain: notices, then the debit card list,
 * then total income. The shared Hflag field tells onSuccess which request answered, and onSuccess
 * passes control to mHandler with the matching message number. Each handler case issues the next
 * request, so Hflag is not overwritten while a request is pending. Because onFailed does nothing,
 * a failed request ends the chain.
 */
package com.st.tc.ui.fragment.main04.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.st.library.base.StConfig;
import com.st.tc.R;
import com.st.tc.bean.v2.ResponseBean;
import com.st.tc.bean.v2.TcLifeTopNoticeBean;
import com.st.tc.databinding.FragmentTcOne2Binding;
import com.st.tc.http.api.MvcModel;
import com.st.tc.http.api.MvcModelImp;
import com.st.tc.newhttp.controller.MvcListener;
import com.st.tc.ui.activity.base.BaseActivity;
import com.st.tc.ui.activity.main.main04.tcLife.account.AccountLtxSqjActivity;
import com.st.tc.ui.activity.main.main04.tcLife.huabei.HuaBeiActivity;
import com.st.tc.ui.activity.main.main04.tcLife.web.WebActivity;
import com.st.tc.ui.activity.main.main04.vip.VipActivity;
import com.st.tc.ui.activity.main.newTc.newTc01.NewTc01Activity;
import com.st.tc.ui.activity.main.newTc.pay.Pay01Activity;
import com.st.tc.util.ButtonUtils;
import com.st.tc.util.IntentActivty;
import com.st.tc.util.JsonUtil;
import com.st.tc.util.dialog.NoticeContentDialog;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TongChuangActivity extends BaseActivity implements MvcListener, View.OnClickListener {

    private FragmentTcOne2Binding fragmentTcOne2Binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and keeps the generated binding; every later view access goes
        // through it, so this must run before the setup calls below.
        fragmentTcOne2Binding = DataBindingUtil.setContentView(this, R.layout.fragment_tc_one2);
        // Must come before getTopNotice because it creates the list that the notice response
        // appends picture URLs to.
        BannerInit();
        initView();
        // Starts the request chain; mHandler shows how each response triggers the next request.
        getTopNotice();
    }

    /**
     * Makes this activity the click listener for each shortcut and adds a press-to-shrink effect
     * at 90% scale. The effect's touch listener returns false, so the normal click still reaches
     * onClick. backImg gets a click listener but no shrink effect.
     */
    private void initView() {
        fragmentTcOne2Binding.huankuanImg.setOnClickListener(this);//还款
        fragmentTcOne2Binding.shoukuanImg.setOnClickListener(this);//收款
        fragmentTcOne2Binding.huabeiImg.setOnClickListener(this);//花呗
        fragmentTcOne2Binding.goodfriendsLl.setOnClickListener(this);
        fragmentTcOne2Binding.vipLl.setOnClickListener(this);//VIP
        fragmentTcOne2Binding.newUserLl.setOnClickListener(this);//新手
        fragmentTcOne2Binding.backImg.setOnClickListener(this);//返回
        fragmentTcOne2Binding.yuELl.setOnClickListener(this);
        ButtonUtils.setClickZoomEffect(fragmentTcOne2Binding.huankuanImg, 0.9f);
        ButtonUtils.setClickZoomEffect(fragmentTcOne2Binding.shoukuanImg, 0.9f);
        ButtonUtils.setClickZoomEffect(fragmentTcOne2Binding.huabeiImg, 0.9f);
        ButtonUtils.setClickZoomEffect(fragmentTcOne2Binding.goodfriendsLl, 0.9f);
        ButtonUtils.setClickZoomEffect(fragmentTcOne2Binding.vipLl, 0.9f);
        ButtonUtils.setClickZoomEffect(fragmentTcOne2Binding.newUserLl, 0.9f);
        ButtonUtils.setClickZoomEffect(fragmentTcOne2Binding.yuELl, 0.9f);
    }

    /**
     * Replaced with a fresh MvcModelImp on each request.
     */
    private MvcModel weatherModel;
    /**
     * Which request is pending: 1 for notices, 2 for the debit card list, 3 for total income.
     * onSuccess reads it to choose how to parse the reply.
     */
    private int Hflag;
    private ResponseBean responseBean;

    private void initData() {
        List<String> list = new ArrayList<>();
        list.add("");
    }

    /**
     * Banner image URLs, one per notice; created empty in BannerInit and filled in message case 1.
     */
    private List<String> list;

    private void BannerInit() {
        list = new ArrayList<>();
        // Each banner page loads its path string through Glide with corners rounded to 10 pixels.
        fragmentTcOne2Binding.banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                RequestOptions options = new RequestOptions()
                        .error(R.drawable.icon_load_empty);
                RequestOptions options1 = RequestOptions.bitmapTransform(new RoundedCorners(10));
                Glide.with(TongChuangActivity.this)
                        .load((String) path)
                        .apply(options1)
                        .into(imageView);


            }
        });
        // Clips the whole banner to a rounded rectangle of radius 30 pixels, sized from the view's
        // current width and height each time the outline is requested; setClipToOutline below
        // turns the clipping on.
        fragmentTcOne2Binding.banner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                int radius = 30;
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        fragmentTcOne2Binding.banner.setClipToOutline(true);

    }

    /**
     * An empty map in every call shown; each request replaces it.
     */
    private Map<String, String> params;

    protected void getTopNotice() {      //  公告
        // Set before sending so onSuccess parses the reply as the notice list.
        Hflag = 1;
        params = new HashMap<>();
        weatherModel = new MvcModelImp();
        weatherModel.getHttpInfo2(params, StConfig.getInstance().getBaseUrl() + "api/user/app/cms/get/notice/list", this, this, 1);
    }

    protected void getImg() {      //  我的银行卡列表
        // Second step of the chain, called from message case 1; its reply is not parsed and only
        // moves the chain on.
        Hflag = 2;
        params = new HashMap<>();
        weatherModel = new MvcModelImp();
        weatherModel.getHttpInfo2(params, StConfig.getInstance().getBaseUrl() + "api/finance/app/card/debit/list", this, this, 1);
    }

    protected void getNum() {      //  总收益
        // Last step, called from message case 2; the reply is parsed into responseBean for the
        // income label.
        Hflag = 3;
        params = new HashMap<>();
        weatherModel = new MvcModelImp();
        weatherModel.getHttpInfo2(params, StConfig.getInstance().getBaseUrl() + "api/user/app/user/assets/total/income", this, this, 1);
    }

    @Override
    public void onClick(View v) {
        // Maps each registered view id to its target screen; back closes this activity.
        switch (v.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.shoukuan_img:
                IntentActivty.getIntents().taskInstructions(this, NewTc01Activity.class);
                break;
            case R.id.huankuan_img:
                IntentActivty.getIntents().taskInstructions(this, Pay01Activity.class);
                break;
            case R.id.huabei_img:
                IntentActivty.getIntents().taskInstructions(this, HuaBeiActivity.class);
                break;
            case R.id.goodfriends_ll:
                IntentActivty.getIntents().taskInstructions(this, MeGoodfriendActivity.class);
                break;
            case R.id.vip_ll:
                IntentActivty.getIntents().taskInstructions(this, VipActivity.class);
                break;
            case R.id.new_user_ll:
                // The newcomer entry opens WebActivity directly with url and type extras instead
                // of going through IntentActivty.
                Intent intent=new Intent(TongChuangActivity.this, WebActivity.class);
                intent.putExtra("url","https://about.app-server.example");
                intent.putExtra("type","rnm");
                startActivity(intent);
                break;
            case R.id.yu_e_ll:
                IntentActivty.getIntents().taskInstructions(this, AccountLtxSqjActivity.class);
                break;

        }
    }

    @Override
    public void onSuccess(String objects2) {
        Log.e("LZ>>>>>TC:", objects2);
        // Parses on the calling thread and only stores the result; sendMsg moves the view updates
        // and the next request onto mHandler.
        if (Hflag == 1) {
            tcLifeTopNoticeBean = JsonUtil.jsonToBean(objects2, TcLifeTopNoticeBean.class);
            sendMsg(1);
        } else if (Hflag == 2) {
            sendMsg(2);
        } else if (Hflag == 3) {
            responseBean = JsonUtil.jsonToBean(objects2, ResponseBean.class);
            sendMsg(3);
        }
    }

    /**
     * A zero delay still queues the message, so handleMessage runs later on the handler's thread
     * rather than inside onSuccess.
     */
    private void sendMsg(int msgWhat) {
        Message msg = new Message();
        msg.what = msgWhat;
        mHandler.sendMessageDelayed(msg, 0);
    }

    private TcLifeTopNoticeBean tcLifeTopNoticeBean;

    List<String> photos;

    /**
     * Created during construction without an explicit Looper, so it runs on the thread that built
     * the activity, where views may be touched. Message numbers match the Hflag values.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    List<String> info = new ArrayList<>();
                    // With a null or empty notice list the banner and marquee are left untouched,
                    // but the chain still continues to getImg.
                    if (tcLifeTopNoticeBean.getData() != null && tcLifeTopNoticeBean.getData().size() > 0) {
                        // Builds the marquee texts and banner URLs in the same order, so a marquee
                        // position is also an index into getData().
                        for (int i = 0; i < tcLifeTopNoticeBean.getData().size(); i++) {
                            info.add(String.valueOf(tcLifeTopNoticeBean.getData().get(i).getContent()));
                            list.add(String.valueOf(tcLifeTopNoticeBean.getData().get(i).getPicture()));
                        }
                        fragmentTcOne2Binding.marqueeViewNotice.startWithList(info);
                        // The second call starts the same texts again with bottom-in and top-out
                        // animations.
                        fragmentTcOne2Binding.marqueeViewNotice.startWithList(info, R.anim.anim_bottom_in, R.anim.anim_top_out);
                        fragmentTcOne2Binding.banner.setImages(list);
                        fragmentTcOne2Binding.banner.start();
                        fragmentTcOne2Binding.marqueeViewNotice.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position, TextView textView) {
                                // Opens the full text of the tapped notice in a dialog.
                                noticeContentDialog(tcLifeTopNoticeBean.getData().get(position).getContent());
                            }
                        });


                    }
                    getImg();
                    break;
                case 2:
                    getNum();

                    break;
                case 3:
                    // Shows the income divided by 100 as a decimal; for example, a value of 12345
                    // is shown as 123.45, and 500 as 5.0.
                    fragmentTcOne2Binding.tcNumTv.setText(String.valueOf(responseBean.getData() / 100.0));
                    break;
            }
            // Returning false lets the Handler also call its own handleMessage, which does nothing
            // here.
            return false;
        }
    });

    @Override
    public void onFailed() {

    }

    /**
     * Builds a new dialog for each tap; its single button only dismisses it.
     */
    private void noticeContentDialog(String content) {
        NoticeContentDialog noticeContentDialog = new NoticeContentDialog(this);
        noticeContentDialog.setMessage(content)
                .setOnClickBottomListener(new NoticeContentDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        noticeContentDialog.dismiss();
                    }
                }).show();
    }
}
