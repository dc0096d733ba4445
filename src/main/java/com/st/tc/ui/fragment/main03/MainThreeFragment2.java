/*
 * Shows an invite-friends screen driven by one network request. Creating the view inflates the
 * layout, sets up the toolbar and dot indicators, then requests the share list with this fragment
 * as listener. The callback parses the JSON and posts a message to mHandler, which either builds a
 * three-page horizontal card list or shows a login toast. Scrolling updates currentPosition and
 * the dots. Copy and save both read the first share link from shareQrBean, which stays null until
 * a successful response; until then both fail inside their try blocks and show failure toasts.
 */
package com.st.tc.ui.fragment.main03;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.st.tc.R;
import com.st.tc.adapter.ShareQrAdapter;
import com.st.tc.bean.v2.ShareQrBean;
import com.st.tc.databinding.ShareQrV1Binding;
import com.st.tc.http.api.MvcModel;
import com.st.tc.http.api.MvcModelImp;
import com.st.tc.newhttp.controller.MvcListener;
import com.st.tc.util.CopyUtil;
import com.st.tc.util.ScreenshotUtil;
import com.st.tc.util.ZXingUtils;
import com.st.tc.util.toast.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * @des 邀请好友
 */
public class MainThreeFragment2 extends Fragment implements MvcListener, View.OnClickListener {
    private String Token;
    /**
     * Passed to requestPermissions and matched in onRequestPermissionsResult.
     */
    public static final int PERMISSION_REQUEST_CODE = 1;
    /**
     * Inflated in onCreateView; every other view access goes through it, so nothing may touch it
     * before inflation.
     */
    private ShareQrV1Binding shareQrV3Binding;
    /**
     * Sent as the request parameters; it is always empty here.
     */
    private Map<String, String> params;
    private MvcModel weatherModel;
    private AppCompatImageView m_appCompatImageView;
    private TextView m_st_toolbar_center_text;
    private ImageView m_question_img;
    private ViewPager viewPager;
    private ImageView[] tips;
    private ImageView[] mImageViews;
    private int[] imgIdArray;

    public static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * checkpermission tests only index 1, the write permission, but requests both entries.
     */
    public static String[] PERMISSION_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private String[] mPermissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     *  当前位置 默认第0页
     */
    private int currentPosition = 0;
    private ShareQrAdapter m_shareQrAdapter;
    /**
     * Parsed response; null until onSuccess receives a body whose code is not 11.
     */
    private ShareQrBean shareQrBean;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Must come first: initView reads views from the binding, and the request's result later
        // updates the binding through mHandler.
        shareQrV3Binding = DataBindingUtil.inflate(inflater, R.layout.share_qr_v1, container, false);
        initView();
        initDataUrl();
        return shareQrV3Binding.getRoot();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void initView() {
        // Toolbar views are looked up by id inside the included layout rather than through
        // generated binding fields.
        View include_toolbar3 = shareQrV3Binding.getRoot().findViewById(R.id.include_toolbar3);
        //中间文字tv控件
        m_st_toolbar_center_text = include_toolbar3.findViewById(R.id.st_toolbar_center_text);
        m_appCompatImageView = include_toolbar3.findViewById(R.id.AppCompatImageView_backIcon);
        m_appCompatImageView.setOnClickListener(this);
        m_appCompatImageView.setVisibility(View.VISIBLE);
        m_question_img = include_toolbar3.findViewById(R.id.question_img);// 初始化 toolbar右边图标
        m_appCompatImageView.setImageDrawable(getResources().getDrawable(R.mipmap.comm_backward_icon));
        m_question_img.setOnClickListener(this);
        m_question_img.setVisibility(View.GONE);
        // This overrides the VISIBLE set above, so the back icon ends hidden while its click
        // listener stays registered.
        m_appCompatImageView.setVisibility(View.GONE);
        m_st_toolbar_center_text.setText("邀请好友");
        m_st_toolbar_center_text.setTextSize(18);
        m_st_toolbar_center_text.setTextColor(this.getResources().getColor(R.color.black));
        shareQrV3Binding.copyUrlTv.setOnClickListener(this);
        shareQrV3Binding.saveUrlTv.setOnClickListener(this);
        // Initial dot state highlights the first dot, matching currentPosition's default of 0.
        shareQrV3Binding.shareDianImg1.setImageDrawable(getResources().getDrawable(R.mipmap.dian_2_icon));
        shareQrV3Binding.shareDianImg2.setImageDrawable(getResources().getDrawable(R.mipmap.dian_1_icon));
        shareQrV3Binding.shareDianImg3.setImageDrawable(getResources().getDrawable(R.mipmap.dian_1_icon));
    }

    /**
     * 二维码显示
     */
    private void setImgQr() {
        // Three placeholder strings "0", "1", "2" give the adapter three pages, which lines up
        // with the three dots and the three cases in currentP.
        List<String> m_datas = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            m_datas.add(i + "");
        }
        //1、给RecyclerView设置布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);// 设置 横向滑动
        // Although named like a pager, this binding field is used as a RecyclerView with a
        // horizontal LinearLayoutManager.
        shareQrV3Binding.ShareQRViewPager.setLayoutManager(layoutManager);
        //2、创建adapter并为RecyclerView绑定adapter
        shareQrV3Binding.ShareQRViewPager.setAdapter(new ShareQrAdapter(getActivity(), m_datas,shareQrBean.getData().getShareList().get(0).getLinkUrl()));
        //3、设置RecyclerView滚动监听
        shareQrV3Binding.ShareQRViewPager.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // 当RecyclerView滚动状态改变时触发，可通过newState参数获取当前状态
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                try {
                    if (null == recyclerView || recyclerView.getChildCount() < 0)
                        return;
                    // The position comes from the first attached child, i.e. the leftmost page
                    // still on screen. For example, if page 1 fills most of the screen while a
                    // sliver of page 0 remains, child 0 is page 0 and currentPosition stays 0.
                    currentPosition = ((RecyclerView.LayoutParams) (recyclerView.getChildAt(0).getLayoutParams())).getViewAdapterPosition();
                    // Exactly one dot gets dian_2_icon, the one at currentPosition; any other
                    // position leaves the dots as they were.
                    if (currentPosition == 0) {
                        shareQrV3Binding.shareDianImg1.setImageDrawable(getResources().getDrawable(R.mipmap.dian_2_icon));
                        shareQrV3Binding.shareDianImg2.setImageDrawable(getResources().getDrawable(R.mipmap.dian_1_icon));
                        shareQrV3Binding.shareDianImg3.setImageDrawable(getResources().getDrawable(R.mipmap.dian_1_icon));
                    } else if (currentPosition == 1) {
                        shareQrV3Binding.shareDianImg1.setImageDrawable(getResources().getDrawable(R.mipmap.dian_1_icon));
                        shareQrV3Binding.shareDianImg2.setImageDrawable(getResources().getDrawable(R.mipmap.dian_2_icon));
                        shareQrV3Binding.shareDianImg3.setImageDrawable(getResources().getDrawable(R.mipmap.dian_1_icon));
                    } else if (currentPosition == 2) {
                        shareQrV3Binding.shareDianImg1.setImageDrawable(getResources().getDrawable(R.mipmap.dian_1_icon));
                        shareQrV3Binding.shareDianImg2.setImageDrawable(getResources().getDrawable(R.mipmap.dian_1_icon));
                        shareQrV3Binding.shareDianImg3.setImageDrawable(getResources().getDrawable(R.mipmap.dian_2_icon));
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Maps the page index to its background image and composes the QR code onto it; an index
     * outside 0–2 saves nothing.
     */
    private void currentP(int currentNum){
        switch (currentNum){
            case 0:
                Bitmap bitmap1 = ((BitmapDrawable) getResources().getDrawable(R.mipmap.share_qr_img1)).getBitmap();
                saveQr(bitmap1);
                break;
            case 1:
                Bitmap bitmap2 = ((BitmapDrawable) getResources().getDrawable(R.mipmap.share_qr_img2)).getBitmap();
                saveQr(bitmap2);
                break;
            case 2:
                Bitmap bitmap3 = ((BitmapDrawable) getResources().getDrawable(R.mipmap.share_qr_img3)).getBitmap();
                saveQr(bitmap3);
                break;
        }
    }
        /**
         * 保存  二维码
         */
    private void saveQr(Bitmap bitmap) {
        try {
            // 1 先生成二维码
            Bitmap mBitmap1 = ZXingUtils.createQRImage(shareQrBean.getData().getShareList().get(0).getLinkUrl(), 300, 300);
            Bitmap resultBitmap1 = ScreenshotUtil.getRoundedCornerBitmap(mBitmap1);// 设置圆角边框可以用
            // 2 把二维码绚化
            Bitmap bitmap1 = bitmap;// 先获取原图像
            Bitmap alteredBitmap1;
            // Canvas drawing needs a mutable bitmap, and bitmaps decoded from resources are
            // normally immutable, so an ARGB_8888 mutable copy is made.
            if (!bitmap1.isMutable()) {//如果不可更改
                alteredBitmap1 = bitmap1.copy(Bitmap.Config.ARGB_8888, true);//转换为可更改的
            } else {//如果已经可更改
                alteredBitmap1 = bitmap1;
            }

            Bitmap resultBitmap = Bitmap.createBitmap(alteredBitmap1);
            Canvas canvas = new Canvas(resultBitmap);
            Paint paint = new Paint();
            int iconW = alteredBitmap1.getWidth();
            int iconH = alteredBitmap1.getHeight();
            int resultBitmap1W = resultBitmap1.getWidth();// 二维码为300,300
            int resultBitmap1H = resultBitmap1.getHeight();

            paint.setColor(Color.TRANSPARENT);
            paint.setAlpha(0);// 透明度
            canvas.drawRect(0, 0, alteredBitmap1.getWidth(), resultBitmap1.getHeight(), paint);
            Paint paint2 = new Paint();
            // The QR is placed at x = 20 + |iconW − qrW|/2, y = 300 + |iconH − qrH|/2, using
            // integer division. For a 720×1280 background and a 300×300 QR this gives x = 20 + 210
            // = 230 and y = 300 + 490 = 790.
            canvas.drawBitmap(resultBitmap1,20+Math.abs(iconW-resultBitmap1W)/2,300+Math.abs(iconH-resultBitmap1H)/2,paint2);

            canvas.save();
            canvas.restore();// 保存好新的图像
            // 保存
            ScreenshotUtil.saveImageToGallery(getActivity(), resultBitmap);
        } catch (Exception e) {
            ToastUtil. showTextToas2(getActivity(),"保存失败");
        }
    }

    /**
     * Fires the share-list request against the configured base URL; the result arrives through
     * onSuccess or onFailed on this fragment.
     */
    protected void initDataUrl() {
        params = new HashMap<>();
        weatherModel = new MvcModelImp();
        weatherModel.getHttpInfo2(params, com.st.library.base.StConfig.getInstance().getBaseUrl() + "api/shop/app/anon/home/share/list/v1", this, getActivity(),1);
    }

    @Override
    public void onSuccess(String success) {
        if (success != null) {
            try {
                Log.e("LZ>>>json:", success);
                JSONObject jsonObject = new JSONObject(success);
                int code = jsonObject.getInt("code");
                if (code == 11) {
                    Message msg = new Message();
                    msg.what = 2;
                    // Even with zero delay the message is queued, so the UI work runs on the
                    // handler's looper after this callback returns, not inside it.
                    mHandler.sendMessageDelayed(msg, 0);
                    return;
                }
                shareQrBean = JSON.parseObject(success, ShareQrBean.class);
                Message msg = new Message();
                msg.what = 1;
                mHandler.sendMessageDelayed(msg, 0);
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }
    /**
     * 处理请求结果：1 显示二维码，2 提示登录
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 1:
                    try {
                        // Failures here, such as an empty share list, are swallowed, leaving the
                        // list without cards.
                        setImgQr();
                    } catch (Exception e) {
                        e.getMessage();
                    }
                    break;
                case 2:
                    ToastUtil.showTextToas2(getActivity(), "请登录");
                    break;
            }
            // Returning false means the message is not marked handled, so Handler's own
            // handleMessage also runs.
            return false;
        }
    });
    @Override
    public void onFailed() {
        ToastUtil. showTextToas2(getActivity(),"请求失败");
    }

    @Override
    public void onClick(View v) {
        // The back and question icons also use this listener but have no case here, so their
        // clicks do nothing.
        switch (v.getId()) {
            case R.id.copy_url_tv:// 复制二维码地址
                try {
                    CopyUtil.copyText2(getActivity(), shareQrBean.getData().getShareList().get(0).getLinkUrl(),"复制邀请链接成功");
                } catch (Exception e) {
                    ToastUtil. showTextToas2(getActivity(),"复制邀请链接失败");
                }
                break;
            case R.id.save_url_tv:// 保存 二维码
                // Saving always goes through the storage permission check first.
                checkpermission();
                break;
        }
    }

    public void checkpermission() {
        // When write permission is already granted, the page currently shown is saved at once.
        // Otherwise only the request is made and no save happens in this call.
        if (ActivityCompat.checkSelfPermission(getActivity(), PERMISSION_STORAGE[1]) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), PERMISSION_STORAGE, PERMISSION_REQUEST_CODE);
        } else {
            // 已有存储权限，保存当前页的二维码
            currentP(currentPosition);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // grantResults is read by the same index as permissions, so both arrays are
                // assumed to be the same length.
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        // 做一些用户同意权限需要的操作
                    }
                }
                break;
            default:
                break;
        }

    }
}
