/*
 * Holds the process-wide defaults that the library's network, retry, logging, click and image code
 * read: base URL, the code a response must carry to count as success, an OkHttp builder with 15 s
 * connect and read timeouts, retry count and delay, and toast and placeholder resources. One
 * shared instance is created eagerly and reached through getInstance. Callers set values on it
 * before use, and readers get whatever is current, with no synchronization between setters and
 * readers.
 */
package com.st.library.base;

import com.st.library.R;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * 全局配置：请求地址、成功码、网络客户端、重试与提示的默认值。
 * The Application sets what differs for its app; every request reads it anew.
 */
public class StConfig {
    public static final StConfig instance = new StConfig();

    public static StConfig getInstance() {
        return instance;
    }

    private String baseUrl = "http://localhost/";
    private int successCode = 200;
    /**
     * A builder rather than a built client, so callers can add interceptors or change timeouts
     * before the client is made; the getter hands out this same mutable builder.
     */
    private OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS);
    /** retries of a request that failed with an IOException */
    private int maxRepeatCount = 3;
    /** seconds between two retries */
    private long repeatDelayTime = 1;
    /** items requested from a request chain */
    private long maxQuestCount = Long.MAX_VALUE;
    private boolean isDebug = true;
    private String logTag = "StLog";
    /** a second tap on the same view within this many ms is dropped */
    private long clickDelayTime = 500;
    private int toastBg = R.drawable.st_toast_bg;
    private int toastLayoutId = R.layout.st_toast;
    private int placeholder = R.drawable.st_placeholder;
    /**
     * The error image reuses the placeholder drawable, and neither has a setter, so both stay
     * fixed.
     */
    private int errorHolder = R.drawable.st_placeholder;

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public int getSuccessCode() {
        return successCode;
    }

    public void setSuccessCode(int successCode) {
        this.successCode = successCode;
    }

    public OkHttpClient.Builder getOkHttpClient() {
        return okHttpClient;
    }

    public void setOkHttpClient(OkHttpClient.Builder okHttpClient) {
        this.okHttpClient = okHttpClient;
    }

    public int getMaxRepeatCount() {
        return maxRepeatCount;
    }

    public void setMaxRepeatCount(int maxRepeatCount) {
        this.maxRepeatCount = maxRepeatCount;
    }

    public long getRepeatDelayTime() {
        return repeatDelayTime;
    }

    public void setRepeatDelayTime(long repeatDelayTime) {
        this.repeatDelayTime = repeatDelayTime;
    }

    public long getMaxQuestCount() {
        return maxQuestCount;
    }

    public boolean isDebug() {
        return isDebug;
    }

    public void setDebug(boolean debug) {
        isDebug = debug;
    }

    public String getLogTag() {
        return logTag;
    }

    public long getClickDelayTime() {
        return clickDelayTime;
    }

    public int getToastBg() {
        return toastBg;
    }

    public int getToastLayoutId() {
        return toastLayoutId;
    }

    public int getPlaceholder() {
        return placeholder;
    }

    public int getErrorHolder() {
        return errorHolder;
    }
}
