/*
 * Supplies one item per entry of images, each showing a cycled background with a QR code of the
 * same invite link drawn on top. Holder looks up both ImageViews once, and binding fills them by
 * position.
 */
package com.st.tc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.st.tc.R;
import com.st.tc.util.ZXingUtils;

import java.util.List;

/**
 * 邀请好友二维码页：每页一张背景图（share_qr_img1..3），上面是邀请链接的二维码
 */
public class ShareQrAdapter extends RecyclerView.Adapter<ShareQrAdapter.Holder> {
    private static final int[] BACKGROUNDS = {R.mipmap.share_qr_img1, R.mipmap.share_qr_img2, R.mipmap.share_qr_img3};
    private final Context context;
    private final List<String> images;
    private final String linkUrl;

    public ShareQrAdapter(Context context, List<String> images, String linkUrl) {
        this.context = context;
        this.images = images;
        this.linkUrl = linkUrl;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_share_qr, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Cycles through the three backgrounds; for example, position 4 gives index 1, which is
        // the second image.
        holder.bg.setImageResource(BACKGROUNDS[position % BACKGROUNDS.length]);
        // The code bitmap is built again on every bind, at 300 by 300, from linkUrl.
        holder.qr.setImageBitmap(ZXingUtils.createQRImage(linkUrl, 300, 300));
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView bg;
        final ImageView qr;

        Holder(View itemView) {
            super(itemView);
            bg = itemView.findViewById(R.id.share_qr_bg);
            qr = itemView.findViewById(R.id.share_qr_code);
        }
    }
}
