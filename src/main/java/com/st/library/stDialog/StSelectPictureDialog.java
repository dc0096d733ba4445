/*
 * Dialog built in code with full-width rows for taking a photo, picking a picture and cancelling.
 * onCreate sets bottom gravity and match-parent width before StBaseDialog.onStart applies them.
 * Each row runs its callback and then dismisses the dialog.
 */
package com.st.library.stDialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.st.library.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 选择图片：拍照、相册或取消，点了就关闭；调用方在 takePhotoClick / pictureClick 里打开相机或相册。
 */
public class StSelectPictureDialog extends StBaseDialog {
    /**
     * Default no-op callbacks keep a click harmless when the caller never set one.
     */
    private Function0<Unit> mTakePhotoClick = () -> Unit.INSTANCE;
    private Function0<Unit> mPictureClick = () -> Unit.INSTANCE;

    public Function0<Unit> getTakePhotoClick() {
        return mTakePhotoClick;
    }

    public void setTakePhotoClick(Function0<Unit> takePhotoClick) {
        this.mTakePhotoClick = takePhotoClick;
    }

    public Function0<Unit> getPictureClick() {
        return mPictureClick;
    }

    public void setPictureClick(Function0<Unit> pictureClick) {
        this.mPictureClick = pictureClick;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setGravity(Gravity.BOTTOM);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Builds the view directly instead of inflating layoutId, so getDialogBing stays null for
        // this dialog.
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundResource(R.color.st_white);
        // The callbacks are read here, when the view is created, so a setter called after this
        // does not reach rows already built.
        layout.addView(item(layout, R.string.st_take_photo, mTakePhotoClick));
        layout.addView(item(layout, R.string.st_select_picture, mPictureClick));
        layout.addView(item(layout, R.string.st_cancel, () -> Unit.INSTANCE));
        return layout;
    }

    private TextView item(ViewGroup parent, int text, Function0<Unit> click) {
        TextView item = new TextView(parent.getContext());
        item.setText(text);
        item.setGravity(Gravity.CENTER);
        int padding = getResources().getDimensionPixelSize(R.dimen.x20);
        item.setPadding(padding, padding, padding, padding);
        item.setOnClickListener(v -> {
            click.invoke();
            // The callback runs first and dismiss second, so the callback still runs while the
            // dialog is attached.
            dismiss();
        });
        return item;
    }
}
