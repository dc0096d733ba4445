// Stand-in for versionchecklib (com.allenliu.versionchecklib), written from this app's callers:
// makes the dialog shown when the download fails; its views with the ids
// versionchecklib_failed_dialog_retry / _cancel retry / close it.
package com.allenliu.versionchecklib.v2.callback;

import android.app.Dialog;
import android.content.Context;

import com.allenliu.versionchecklib.v2.builder.UIData;

public interface CustomDownloadFailedListener {
    Dialog getCustomDownloadFailed(Context context, UIData versionBundle);
}
