package com.st.tc.ui.activity.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Java 页面（不用 ViewModel 的老页面）的基类；子类自己 setContentView、发请求
 */
public class BaseActivity extends AppCompatActivity {
}
