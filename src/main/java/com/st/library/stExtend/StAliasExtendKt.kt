/*
 * Extension properties on any object that return MMKV stores and the clipboard service, looked up
 * again on each read.
 */
package com.st.library.stExtend

import android.content.ClipboardManager
import android.content.Context
import com.st.library.base.StApplication.Companion.mApplicationContext
import com.tencent.mmkv.MMKV

/**
 * 退出登录时清空的存储（token、用户信息）
 */
val Any.stMMKV_C: MMKV
    get() = MMKV.mmkvWithID("stMMKV_C")

/**
 * 退出登录也保留的存储
 */
val Any.stMMKV: MMKV
    get() = MMKV.defaultMMKV()

/**
 * Uses the application context rather than an Activity, and is not cached.
 */
val Any.stClipboardManager: ClipboardManager
    get() = mApplicationContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
