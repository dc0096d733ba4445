/*
 * DialogFragment base that inflates a data-binding layout by id and shapes its window. Subclasses
 * or callers set layoutId, gravity, size and touchOutside before the dialog is shown. onCreate
 * drops the title, onCreateView inflates mLayoutId into dialogBing, and onStart applies the window
 * settings each time the dialog starts.
 */
package com.st.library.stDialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

/**
 * 弹窗基类：子类给出 layoutId（data binding 布局），基类建出 dialogBing，
 * 并按 gravity、宽、高和 touchOutside 设置窗口。
 */
public class StBaseDialog extends DialogFragment {
    /**
     * Must hold a data-binding layout id before onCreateView runs, unless a subclass builds its
     * own view.
     */
    private int mLayoutId;
    private int mGravity = Gravity.CENTER;
    private int mWidth = WindowManager.LayoutParams.WRAP_CONTENT;
    private int mHeight = WindowManager.LayoutParams.WRAP_CONTENT;
    private boolean mTouchOutside = true;
    /**
     * Null until onCreateView runs; a subclass whose onCreateView does not call super leaves it
     * null.
     */
    private ViewDataBinding mDialogBing;

    public int getLayoutId() {
        return mLayoutId;
    }

    public void setLayoutId(int layoutId) {
        this.mLayoutId = layoutId;
    }

    public int getGravity() {
        return mGravity;
    }

    public void setGravity(int gravity) {
        this.mGravity = gravity;
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }

    public void setWidth(int width) {
        this.mWidth = width;
    }

    public void setHeight(int height) {
        this.mHeight = height;
    }

    public boolean getTouchOutside() {
        return mTouchOutside;
    }

    public boolean isTouchOutside() {
        return mTouchOutside;
    }

    public void setTouchOutside(boolean touchOutside) {
        this.mTouchOutside = touchOutside;
        // setCancelable follows the same flag, so false blocks both outside taps and the back key.
        setCancelable(touchOutside);
    }

    public ViewDataBinding getDialogBing() {
        return mDialogBing;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mDialogBing = DataBindingUtil.inflate(inflater, mLayoutId, container, false);
        return mDialogBing.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() == null) {
            return;
        }
        // Done in onStart because the dialog's window exists only by then; values changed later
        // take effect at the next start.
        getDialog().setCanceledOnTouchOutside(mTouchOutside);
        Window window = getDialog().getWindow();
        if (window != null) {
            // A transparent window background lets the layout's own background and shape show
            // without the default frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = mGravity;
            params.width = mWidth;
            params.height = mHeight;
            window.setAttributes(params);
        }
    }
}
