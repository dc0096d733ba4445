// Stand-in for versionchecklib (com.allenliu.versionchecklib), written from this app's callers:
// makes the dialog that offers the new version; its views with the ids
// versionchecklib_version_dialog_commit / _cancel start the download / close it.
package com.allenliu.versionchecklib.v2.callback;

import android.app.Dialog;
import android.content.Context;

import com.allenliu.versionchecklib.v2.builder.UIData;

public interface CustomVersionDialogListener {
    Dialog getCustomVersionDialog(Context context, UIData versionBundle);
}
