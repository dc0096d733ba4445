/*
 * Builds a payment-password panel from a layout holding a keypad, a PasswordEditText and a close
 * icon, and routes keypad taps into the edit text. Each leaf view under the keypad gets this view
 * as its click handler. TextView taps append their trimmed text, and ImageView taps delete one
 * entry. When the edit text reports it is full, the password goes to the OnGetResultListener,
 * which also receives close clicks, so setListener needs to be called before the user can tap
 * close or fill the password.
 */
package com.st.tc.view.password;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.st.tc.R;

public class PayPasswordView extends LinearLayout implements View.OnClickListener, PasswordEditText.PasswordFullListener {
    private LinearLayout mKeyBoardView;
    private PasswordEditText mPasswordEditText;
    public OnGetResultListener listener;
    private AppCompatImageView close;

    public PayPasswordView(Context context) {
        this(context, null);
    }

    public PayPasswordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PayPasswordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.st_pay_password_layout, this);
        mKeyBoardView  = (LinearLayout) findViewById(R.id.keyboard);
        mPasswordEditText          = (PasswordEditText) findViewById(R.id.passwordEdt);
        close = findViewById(R.id.close);

        mPasswordEditText.setPasswordFullListener(this);
        close.setOnClickListener(v -> {
            listener.onClickClose();
        });
        setItemClickListener(mKeyBoardView );
    }

    /**
     * 给控件里面所有的子控件设置监听
     */
    private void setItemClickListener(View mKeyBoardView) {
        // Recurses through nested groups so that only leaf views get this view as their click
        // listener; a ViewGroup itself never gets one.
        if (mKeyBoardView instanceof ViewGroup) {
            ViewGroup keyBoard = (ViewGroup) mKeyBoardView;
            int childCount = keyBoard.getChildCount();//获取该控件里面的孩子控件
            for (int i = 0; i < childCount; i++) {
                View childAt = keyBoard.getChildAt(i);
                setItemClickListener(childAt);//递归查找孩子控件
            }
        } else {
            mKeyBoardView.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Keys are told apart only by view type, so a TextView key showing " 7 " appends "7".
        if (v instanceof TextView) { //点击的是textview
            TextView textView = (TextView) v;
            String s = textView.getText().toString().trim();
            mPasswordEditText.addPassword(s);
        }

        // Any ImageView inside the keypad acts as the delete key.
        if (v instanceof ImageView) { //点击的是imageview
            mPasswordEditText.deletePassword();
        }
    }

    @Override
    public void passwordFull(String password) {
        // Called back by PasswordEditText once it is full, and passes the password on unchanged.
        listener.onGetResult(password);
    }

    public interface OnGetResultListener {
        public void onGetResult(String result);
        public void onClickClose();
    }

    public void setListener(OnGetResultListener result) {
        listener = result;
    }


}
