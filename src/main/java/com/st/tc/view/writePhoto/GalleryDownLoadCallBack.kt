/*
 * Two callbacks a gallery save task uses to report its outcome.
 */
package com.st.tc.view.writePhoto

interface GalleryDownLoadCallBack {
    /**
     * 下载成功
     */
    fun onDownLoadSuccess()

    /**
     * 下载失败
     */
    fun onDownLoadFailed()
}
