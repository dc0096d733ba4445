/*
 * Shows an invite-friends screen with three swipeable poster pages and a shared link. onCreate
 * binds the layout, wires the toolbar and buttons, then requests the share list over HTTP.
 * onSuccess parses the reply into shareQrBean and posts message 1 to mHandler, which builds the
 * horizontal page list in setImgQr. Its scroll listener keeps currentPosition and the three dot
 * icons in step with the first visible page. Copying and saving both read the link of the first
 * share-list entry, so they need shareQrBean loaded; saving draws a QR code of that link onto the
 * poster for currentPosition and writes it to the gallery.
 */
package com.st.tc.ui.activity.v2ui;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.st.tc.R;
import com.st.tc.adapter.ShareQrAdapter;
import com.st.tc.ui.activity.base.BaseActivity;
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

//v2邀请好友二维码
public class ShareQRv3Activty extends BaseActivity implements MvcListener, View.OnClickListener {
    private ShareQrV1Binding shareQrV3Binding;
    private AppCompatImageView m_appCompatImageView;
    private TextView m_st_toolbar_center_text;
    private ImageView m_question_img;
    private String Token;
    private MvcModel weatherModel;
    private Map<String, String> params;
    private ShareQrBean shareQrBean;

    private ViewPager viewPager;
    private ShareQrAdapter m_shareQrAdapter;

    private ImageView[] tips;
    private ImageView[] mImageViews;

    private int[] imgIdArray;

    private String[] mPermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Index 1, write storage, is the only entry checkpermission tests; the whole array is
     * requested when that permission is missing.
     */
    public static String[] PERMISSION_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
    };
    public static final int PERMISSION_REQUEST_CODE = 1;
    /**
     * Index of the visible poster page, normally 0 to 2. It starts at 0 to match the first dot
     * highlighted in initView, is updated by the scroll listener in setImgQr, and is read when
     * saving.
     */
    private int currentPosition = 0;

    /**
     * Created during construction without an explicit Looper, so it is bound to the main thread's
     * looper; messages posted from onSuccess therefore run setImgQr on the UI thread.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    try{
                        // A failure while building the pages, such as an empty or missing share
                        // list, is caught and dropped, and the pager is then left without an
                        // adapter.
                        setImgQr();
                    }catch (Exception e){
                        String s = e.getMessage();
                    }

                    break;
                default:
                    break;
            }
            // Returning false lets the Handler's own handleMessage run as well, and that method is
            // empty on this anonymous Handler.
            return false;
        }
    });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shareQrV3Binding = DataBindingUtil.setContentView(ShareQRv3Activty.this, R.layout.share_qr_v1);
        initView();
        // Runs after initView so the binding and toolbar exist by the time the response drives
        // setImgQr.
        initDataUrl();
    }

    private void initView() {
        View viewa = findViewById(R.id.include_toolbar3);
        m_st_toolbar_center_text = viewa.findViewById(R.id.st_toolbar_center_text);
        m_appCompatImageView = (AppCompatImageView) viewa.findViewById(R.id.AppCompatImageView_backIcon);
        m_appCompatImageView.setOnClickListener(this);
        m_appCompatImageView.setVisibility(View.VISIBLE);
        m_question_img = viewa.findViewById(R.id.question_img);
        m_appCompatImageView.setImageDrawable(getResources().getDrawable(R.mipmap.comm_backward_icon));
        m_question_img.setOnClickListener(this);
        m_question_img.setVisibility(View.GONE);
        m_st_toolbar_center_text.setText("邀请好友");
        m_st_toolbar_center_text.setTextSize(18);
        m_st_toolbar_center_text.setTextColor(getResources().getColor(R.color.black));
        shareQrV3Binding.copyUrlTv.setOnClickListener(this);
        shareQrV3Binding.saveUrlTv.setOnClickListener(this);
        // The first dot starts active (dian_2_icon) and the others inactive (dian_1_icon),
        // matching currentPosition 0.
        shareQrV3Binding.shareDianImg1.setImageDrawable(getResources().getDrawable(R.mipmap.dian_2_icon));
        shareQrV3Binding.shareDianImg2.setImageDrawable(getResources().getDrawable(R.mipmap.dian_1_icon));
        shareQrV3Binding.shareDianImg3.setImageDrawable(getResources().getDrawable(R.mipmap.dian_1_icon));
    }

    //设置二维码数据
    private void setImgQr() {
        // The items are only the placeholders "0", "1" and "2", which gives the adapter exactly
        // three pages; the three dot views and currentP also assume three.
        List<String> imageData = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            imageData.add(i + "");
        }

        //创建一个线性布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        //默认是Vertical
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        //设置布局管理器
        shareQrV3Binding.ShareQRViewPager.setLayoutManager(layoutManager);

        // Every page gets the same link, taken from the first share-list entry; get(0) throws on
        // an empty list, and the handler catches it before setAdapter runs.
        ShareQrAdapter m_shareQrAdapter = new ShareQrAdapter(ShareQRv3Activty.this, imageData, shareQrBean.getData().getShareList().get(0).getLinkUrl());
        shareQrV3Binding.ShareQRViewPager.setAdapter(m_shareQrAdapter);
        shareQrV3Binding.ShareQRViewPager.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (recyclerView != null) {
                    if (recyclerView.getChildCount() >= 0) {
                        try {
                            // Reads the adapter position of child 0, the first laid-out view,
                            // after each scroll-state change. With no children, getChildAt(0) is
                            // null, the exception is swallowed, and the dots and currentPosition
                            // keep their old values.
                            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) recyclerView.getChildAt(0).getLayoutParams();
                            int adapterPosition = params.getViewAdapterPosition();
                            currentPosition = adapterPosition;
                            // Positions 0, 1 and 2 highlight the matching dot; any other value,
                            // such as -1 for no position, changes no icon but is still stored in
                            // currentPosition.
                            if (adapterPosition == 0) {
                                shareQrV3Binding.shareDianImg1.setImageDrawable(getResources().getDrawable(R.mipmap.dian_2_icon));
                                shareQrV3Binding.shareDianImg2.setImageDrawable(getResources().getDrawable(R.mipmap.dian_1_icon));
                                shareQrV3Binding.shareDianImg3.setImageDrawable(getResources().getDrawable(R.mipmap.dian_1_icon));
                            } else if (adapterPosition == 1) {
                                shareQrV3Binding.shareDianImg1.setImageDrawable(getResources().getDrawable(R.mipmap.dian_1_icon));
                                shareQrV3Binding.shareDianImg2.setImageDrawable(getResources().getDrawable(R.mipmap.dian_2_icon));
                                shareQrV3Binding.shareDianImg3.setImageDrawable(getResources().getDrawable(R.mipmap.dian_1_icon));
                            } else if (adapterPosition == 2) {
                                shareQrV3Binding.shareDianImg1.setImageDrawable(getResources().getDrawable(R.mipmap.dian_1_icon));
                                shareQrV3Binding.shareDianImg2.setImageDrawable(getResources().getDrawable(R.mipmap.dian_1_icon));
                                shareQrV3Binding.shareDianImg3.setImageDrawable(getResources().getDrawable(R.mipmap.dian_2_icon));
                            }
                        } catch (Exception e) {
                        }
                    }
                }
            }
        });
    }

    /**
     * Picks the bundled poster for the current page and passes its bitmap to saveQr; positions
     * outside 0 to 2 save nothing. The cast requires each poster resource to decode to a
     * BitmapDrawable.
     */
    private void currentP(int position) {
        switch (position) {
            case 0:
                Drawable vectorDrawable = getResources().getDrawable(R.mipmap.share_qr_img1);
                Bitmap bm = ((BitmapDrawable) vectorDrawable).getBitmap();
                saveQr(bm);
                break;
            case 1:
                Drawable vectorDrawable1 = getResources().getDrawable(R.mipmap.share_qr_img2);
                Bitmap bm2 = ((BitmapDrawable) vectorDrawable1).getBitmap();
                saveQr(bm2);
                break;
            case 2:
                Drawable vectorDrawable2 = getResources().getDrawable(R.mipmap.share_qr_img3);
                Bitmap bm3 = ((BitmapDrawable) vectorDrawable2).getBitmap();
                saveQr(bm3);
                break;
        }
    }


    private void saveQr(Bitmap bm) {
        try {
            // The QR encodes the first share entry's link at 300 by 300 before rounding. A null
            // shareQrBean or an empty list lands in the catch, as does any drawing or saving
            // error, and shows the save-failed toast.
            Bitmap qrImgBitmap = ZXingUtils.createQRImage(shareQrBean.getData().getShareList().get(0).getLinkUrl(), 300, 300);
            qrImgBitmap = ScreenshotUtil.getRoundedCornerBitmap(qrImgBitmap);

            Bitmap linshixztp = null;
            // An immutable decoded resource is first copied to a mutable ARGB_8888 bitmap; a
            // bitmap that is already mutable is used directly.
            if (!bm.isMutable()) {
                linshixztp = bm.copy(Bitmap.Config.ARGB_8888, true);
            } else {
                linshixztp = bm;
            }
            Bitmap bitmap = Bitmap.createBitmap(linshixztp);
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint();

            int left = linshixztp.getWidth();
            int top = linshixztp.getHeight();
            int right = qrImgBitmap.getWidth();
            int bottom = qrImgBitmap.getHeight();

            paint.setColor(Color.TRANSPARENT);
            paint.setAlpha(0);
            canvas.drawRect(0, 0, linshixztp.getWidth(), qrImgBitmap.getHeight(), paint);
            Paint paint1 = new Paint();

            // Centres the QR horizontally and then shifts it 20 px right, and centres it
            // vertically and then shifts it 300 px down. For a 750x1334 poster and a 300x300 QR: x
            // = 450/2 + 20 = 245, y = 1034/2 + 300 = 817. Math.abs keeps the offset positive if
            // the QR is larger than the poster.
            canvas.drawBitmap(qrImgBitmap, Math.abs(left - right) / 2 + 20, Math.abs(top - bottom) / 2 + 300, paint1);
            canvas.save();
            canvas.restore();

            ScreenshotUtil.saveImageToGallery(ShareQRv3Activty.this, bitmap);
        } catch (Exception e) {
            ToastUtil.showTextToas2(ShareQRv3Activty.this, "保存失败");
        }
    }

    protected void initDataUrl() {
        // The share-list endpoint is called with no parameters; request code 1 and this activity
        // as the MvcListener send the reply to onSuccess or onFailed.
        params = new HashMap<>();

        weatherModel = new MvcModelImp();
        weatherModel.getHttpInfo2(params, com.st.library.base.StConfig.getInstance().getBaseUrl() + "api/shop/app/anon/home/share/list/v1"
                , this, ShareQRv3Activty.this, 1);
    }

    @Override
    public void onSuccess(String result) {
        if (result != null) {
            try {
                // A parse error is swallowed, leaving shareQrBean unchanged and building no pages.
                // A successful parse hands page building to mHandler with zero delay.
                shareQrBean = JSON.parseObject(result, ShareQrBean.class);
                Message msg = new Message();
                msg.what = 1;
                mHandler.sendMessageDelayed(msg, 0);
            } catch (Exception e) {
                String s = e.getMessage();
            }
        }

    }

    @Override
    public void onFailed() {

        // Only a toast is shown, and the pager stays empty; a later copy shows its failure toast
        // because shareQrBean is still null.
        ToastUtil.showTextToas2(ShareQRv3Activty.this, "请求失败");

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.AppCompatImageView_backIcon:
                ShareQRv3Activty.this.finish();
                break;
            case R.id.save_url_tv:
                // Saving goes through the permission check and saves immediately only when write
                // storage is already granted.
                checkpermission();

                break;
            case R.id.copy_url_tv:
                try {
                    // Copies the first share entry's link with a success message; a null
                    // shareQrBean or an empty list throws and shows the copy-failed toast instead.
                    CopyUtil.copyText2(ShareQRv3Activty.this, shareQrBean.getData().getShareList().get(0).getLinkUrl(), "复制邀请链接成功");
                } catch (Exception e) {
                    ToastUtil.showTextToas2(ShareQRv3Activty.this, "复制邀请链接失败");
                }

                break;
        }
    }

    public void checkpermission() {
        // Only WRITE_EXTERNAL_STORAGE is tested. When it is missing, both storage permissions are
        // requested with code 1; otherwise the poster for currentPosition is saved at once.
        int permissson = ActivityCompat.checkSelfPermission(this, PERMISSION_STORAGE[1]);
        if (permissson != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, PERMISSION_STORAGE, 1);
        } else {
            currentP(currentPosition);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                for (int i = 0; i < permissions.length; i++) {
                    int grantResult = grantResults[i];
                }
                break;

        }
    }
}
