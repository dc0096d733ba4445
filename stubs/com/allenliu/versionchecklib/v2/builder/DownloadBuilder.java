// Stand-in for versionchecklib (com.allenliu.versionchecklib), written from this app's callers:
// executeMission shows the version dialog on the given (Activity) context. Its commit view (id
// versionchecklib_version_dialog_commit) downloads the apk with OkHttp into the app's cache,
// showing the downloading dialog with the progress, then the failed dialog on an error or the
// installer on success; its cancel view (versionchecklib_version_dialog_cancel) closes it and
// calls the force-update listener when one is set. No notification is posted.
package com.allenliu.versionchecklib.v2.builder;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.allenliu.versionchecklib.v2.callback.CustomDownloadFailedListener;
import com.allenliu.versionchecklib.v2.callback.CustomDownloadingDialogListener;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadBuilder {
    private final UIData uiData;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean showDownloadingDialog = true;
    private boolean showDownloadFailDialog = true;
    private CustomVersionDialogListener versionDialogListener;
    private CustomDownloadingDialogListener downloadingDialogListener;
    private CustomDownloadFailedListener downloadFailedListener;
    private ForceUpdateListener forceUpdateListener;

    public DownloadBuilder(UIData uiData) {
        this.uiData = uiData;
    }

    /** Notifications are not drawn by this stand-in. */
    public DownloadBuilder setShowNotification(boolean show) { return this; }
    public DownloadBuilder setShowDownloadingDialog(boolean show) { showDownloadingDialog = show; return this; }
    public DownloadBuilder setShowDownloadFailDialog(boolean show) { showDownloadFailDialog = show; return this; }
    public DownloadBuilder setCustomVersionDialogListener(CustomVersionDialogListener l) { versionDialogListener = l; return this; }
    public DownloadBuilder setCustomDownloadingDialogListener(CustomDownloadingDialogListener l) { downloadingDialogListener = l; return this; }
    public DownloadBuilder setCustomDownloadFailedListener(CustomDownloadFailedListener l) { downloadFailedListener = l; return this; }
    public DownloadBuilder setForceUpdateListener(ForceUpdateListener l) { forceUpdateListener = l; return this; }

    public void executeMission(Context context) {
        // Without a custom version dialog listener, a plain AlertDialog is built here. The library
        // shows its own dialog instead.
        final Dialog dialog = versionDialogListener != null
                ? versionDialogListener.getCustomVersionDialog(context, uiData)
                : new AlertDialog.Builder(context).setTitle(uiData.getTitle()).setMessage(uiData.getContent())
                .setPositiveButton("立即更新", (d, w) -> download(context))
                .setNegativeButton("取消", (d, w) -> cancelled()).create();
        dialog.setCancelable(false);
        dialog.show();
        bind(context, dialog, "versionchecklib_version_dialog_commit", () -> download(context));
        bind(context, dialog, "versionchecklib_version_dialog_cancel", this::cancelled);
    }

    private void cancelled() {
        if (forceUpdateListener != null) forceUpdateListener.onShouldForceUpdate();
    }

    private static void bind(Context context, Dialog dialog, String idName, Runnable action) {
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        View view = id != 0 ? dialog.findViewById(id) : null;
        if (view != null) view.setOnClickListener(v -> {
            dialog.dismiss();
            action.run();
        });
    }

    private void download(Context context) {
        // Without a custom downloading listener, no progress dialog is shown here, though the
        // library draws its own default one.
        final Dialog progressDialog = showDownloadingDialog && downloadingDialogListener != null
                ? downloadingDialogListener.getCustomDownloadingDialog(context, 0, uiData) : null;
        if (progressDialog != null) {
            progressDialog.setCancelable(false);
            progressDialog.show();
            downloadingDialogListener.updateUI(progressDialog, 0, uiData);
        }
        // The apk always goes to update.apk in the app's cache, replacing any earlier file, rather
        // than to the library's download path.
        final File apk = new File(context.getCacheDir(), "update.apk");
        new Thread(() -> {
            try {
                Request request = new Request.Builder().url(uiData.getDownloadUrl()).build();
                try (Response response = new OkHttpClient().newCall(request).execute()) {
                    ResponseBody body = response.body();
                    if (!response.isSuccessful() || body == null) throw new IOException("HTTP " + response.code());
                    long total = body.contentLength();
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(apk)) {
                        byte[] buf = new byte[8192];
                        long done = 0;
                        int n, shown = 0;
                        while ((n = in.read(buf)) != -1) {
                            out.write(buf, 0, n);
                            done += n;
                            final int progress = total > 0 ? (int) (done * 100 / total) : 0;
                            if (progress != shown && progressDialog != null) {
                                shown = progress;
                                main.post(() -> downloadingDialogListener.updateUI(progressDialog, progress, uiData));
                            }
                        }
                    }
                }
                main.post(() -> {
                    if (progressDialog != null) progressDialog.dismiss();
                    install(context, apk);
                });
            } catch (Exception e) {
                main.post(() -> {
                    if (progressDialog != null) progressDialog.dismiss();
                    failed(context);
                });
            }
        }).start();
    }

    private void failed(Context context) {
        if (!showDownloadFailDialog) return;
        Dialog dialog = downloadFailedListener != null
                ? downloadFailedListener.getCustomDownloadFailed(context, uiData)
                : new AlertDialog.Builder(context).setMessage("下载失败")
                .setPositiveButton("重试", (d, w) -> download(context))
                .setNegativeButton("取消", (d, w) -> cancelled()).create();
        dialog.show();
        bind(context, dialog, "versionchecklib_failed_dialog_retry", () -> download(context));
        bind(context, dialog, "versionchecklib_failed_dialog_cancel", this::cancelled);
    }

    private static void install(Context context, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (RuntimeException ignored) {
            // no installer, or file URIs refused on this system
        }
    }
}
