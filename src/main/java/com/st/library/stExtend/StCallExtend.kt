/*
 * Opens the dialer with the receiver string as a tel: number; it starts from the application
 * context, which is why FLAG_ACTIVITY_NEW_TASK is set.
 */
package com.st.library.stExtend

import android.content.Intent
import android.net.Uri
import com.st.library.base.StApplication.Companion.mApplicationContext

/**
 * description 拨打这个号码：打开拨号界面，号码已填好
 */
fun String.st2PhoneCall() {
    mApplicationContext.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$this")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
