/*
 * Drives an app update through the version-check library: it builds a download-only mission from
 * the server's UpdateApkInfo and supplies custom dialogs for the prompt, the download progress and
 * a failure. When the update is forced, the cancel button is hidden and the force-update callback
 * hands stClass to ActivityManagerUtil. The library builds and updates each dialog through the
 * listeners given here; these helpers only create and fill them.
 */
package com.st.tc.util.updateApk

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.allenliu.versionchecklib.v2.AllenVersionChecker
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder
import com.allenliu.versionchecklib.v2.builder.UIData
import com.allenliu.versionchecklib.v2.callback.CustomDownloadFailedListener
import com.allenliu.versionchecklib.v2.callback.CustomDownloadingDialogListener
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener
import com.st.library.util.ActivityManagerUtil
import com.st.tc.R
import com.st.tc.bean.UpdateApkInfo

object UpdateApkUtil {
    private var builder: DownloadBuilder? = null
    /**
     * Each call replaces the stored builder. A non-zero forece marks the update as forced. The
     * notification, downloading dialog and failure dialog are all switched on before
     * executeMission starts the mission.
     */
    fun updateAPk(context: Context, result: UpdateApkInfo, stClass: Class<*>) {
        builder = AllenVersionChecker
                .getInstance()
                .downloadOnly(crateUIData(context, result))
        builder?.setShowNotification(true)
        builder?.setShowDownloadingDialog(true)
        builder?.setShowDownloadFailDialog(true)
        builder?.setCustomVersionDialogListener(createCustomDialogOne(result))
        builder?.setCustomDownloadingDialogListener(createCustomDialogTwo(context))
        builder?.setCustomDownloadFailedListener(createCustomDialogThree())
        builder?.executeMission(context)

        if (result.forece != 0) {
            builder?.setForceUpdateListener(object : ForceUpdateListener {
                override fun onShouldForceUpdate() {
                    forceUpdate(stClass)
                }
            })
        }
    }

    /**
     * The name, url and content set here come back to the version dialog as versionBundle.title
     * and versionBundle.content. The context parameter is not read.
     */
    private fun crateUIData(context: Context, result: UpdateApkInfo): UIData {
        val uiData = UIData.create()
        uiData.title = result.name
        uiData.downloadUrl = result.url
        uiData.content = result.content
        return uiData
    }

    /**
     * The update button opens result.url with an ACTION_VIEW intent, so tapping it goes to the URL
     * through whatever app handles it rather than through the library's own download. The dialog
     * is returned without being shown.
     */
    private fun createCustomDialogOne(result: UpdateApkInfo): CustomVersionDialogListener {
        return CustomVersionDialogListener { context, versionBundle ->
            val dialog = BaseDialog(context, R.style.BaseDialog, R.layout.dialog_update01)
            val title = dialog.findViewById<TextView>(R.id.title)
            val update = dialog.findViewById<TextView>(R.id.stUpdate)
            update.setOnClickListener {
                val contentUrl = Uri.parse(result.url)
                val intent = Intent(Intent.ACTION_VIEW, contentUrl)
                context!!.startActivity(intent)
            }
            title.text = versionBundle.title
            val tvMsg = dialog.findViewById<TextView>(R.id.tv_msg)
            tvMsg.text = versionBundle.content
            val cancel = dialog.findViewById<TextView>(R.id.versionchecklib_version_dialog_cancel)
            // For a forced update the cancel view is removed from the layout, leaving only the
            // update button.
            if (result.forece != 0) {
                cancel.visibility = View.GONE
            }
            dialog
        }
    }

    /**
     * updateUI formats its progress text with the context passed to createCustomDialogTwo, not the
     * dialog's own context.
     */
    private fun createCustomDialogTwo(context: Context): CustomDownloadingDialogListener {
        return object : CustomDownloadingDialogListener {
            override fun getCustomDownloadingDialog(context: Context, progress: Int, versionBundle: UIData): Dialog {
                return BaseDialog(context, R.style.BaseDialog, R.layout.dialog_update02)
            }

            /**
             * Called as the download advances. It sets the same fixed labels on each pass and
             * copies progress to both the bar and the formatted text.
             */
            override fun updateUI(dialog: Dialog, progress: Int, versionBundle: UIData) {
                val left = dialog.findViewById<TextView>(R.id.left)
                left.text = "下载中"
                val title = dialog.findViewById<TextView>(R.id.title)
                title.text = "正在下载"
                val tvProgress = dialog.findViewById<TextView>(R.id.tv_progress)
                val progressBar = dialog.findViewById<ProgressBar>(R.id.pb)
                progressBar.progress = progress
                tvProgress.text = context.getString(R.string.versionchecklib_progress, progress)
            }
        }
    }

    /**
     * Only the title text is set here; the rest of the dialog comes from the dialog_update03
     * layout.
     */
    private fun createCustomDialogThree(): CustomDownloadFailedListener {
        return CustomDownloadFailedListener { context, _ ->
            val baseDialog = BaseDialog(context, R.style.BaseDialog, R.layout.dialog_update03)
            val title = baseDialog.findViewById<TextView>(R.id.title)
            title.text = "下载失败,是否重试"
            baseDialog
        }
    }

    /**
     * Passes stClass to ActivityManagerUtil's clearAllExceptOne when the library reports a forced
     * update.
     */
    internal fun forceUpdate(stClass: Class<*>) {
        ActivityManagerUtil.getInstance().clearAllExceptOne(stClass)
    }
}
