/*
 * Uploads local image files to an object-storage bucket one at a time and hands the resulting
 * object URLs to a listener. uploadPic builds each object key from the user id, the current year
 * and month, and an MD5 of the file contents. It then puts the file with a client that is built
 * once per instance, using STS credentials fetched from the server's sts endpoint, and asks that
 * client for the object's public URL. putObject is the synchronous form of the SDK upload, so
 * uploadPic blocks until every file has been tried.
 */
package com.st.tc.util

import android.text.format.DateFormat
import android.util.Log
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.st.library.base.StApplication
import com.st.library.base.StConfig
import com.st.tc.oss.MyProvider
import java.io.File
import java.util.Date

class UploadHelper {
    /**
     * Built on the first upload by getOSSClient and reused by every later upload from this
     * instance.
     */
    private var ossClient: OSSClient? = null
    /** The object store: the st.ossEndpoint setting names another (as st.baseUrl does for the server). */
    private val ENDPOINT = System.getProperty("st.ossEndpoint") ?: "oss-cn-hangzhou.aliyuncs.com"
    private val BUCKET_NAME = "lucky-dd"
    private var upUrl = "https://cdn.app.example/"
    private var uphead = ""
    private val urlList: MutableList<String> = ArrayList()
    private var currentUrl = ""
    /**
     * Called once per uploadPic call, after every file has been tried.
     */
    var getImageSListener: GetImageSListener

    interface GetImageSListener {
        fun onGetImageUrls(url: List<String>)
    }

    constructor(getImageSListener: GetImageSListener) {
        this.getImageSListener = getImageSListener
    }

    /**
     * Double-checked creation: the outer null test skips the lock once a client exists, and the
     * inner test stops two threads that both saw null from each building one. The lock is the
     * OSSClient class object, so it is shared by all UploadHelper instances.
     */
    private fun getOSSClient(): OSS {
        if (ossClient == null) {
            synchronized(OSSClient::class.java) {
                if (ossClient == null) {
                    val cdn = StConfig.getInstance().baseUrl + "api/user/app/user/sts/get"
                    val federationToken = MyProvider(cdn).federationToken
                    // If no token comes back, this throws. uploadPic catches it for that file, and
                    // ossClient stays null, so creation is tried again for the next file.
                    val credentialProvider = OSSStsTokenCredentialProvider(federationToken!!)
                    ossClient = OSSClient(StApplication.mApplicationContext, ENDPOINT, credentialProvider)
                }
            }
        }
        return ossClient!!
    }

    /**
     * urlList is cleared on each call, so the listener gets only this call's URLs. A failed file
     * is logged and skipped, so the list can be shorter than photoList and its positions may not
     * match. An empty photoList still calls the listener, with an empty list.
     */
    fun uploadPic(photoList: List<String>, id: Int) {
        Log.i("xy>>>st---上传前--->","final----->"+id)
        urlList.clear()
        for (i in photoList.indices) {
            // For id 7 the key is tcUser/7/ followed by six year-month digits, the MD5 string and
            // .jpg.
            val key = getImageKey(photoList[i], id = id)
            val put = PutObjectRequest(BUCKET_NAME, key, photoList[i])
            Log.e("st------>", "key----->" + put)
            try {
                val client = getOSSClient()
                client.putObject(put)
                val url = client.presignPublicObjectURL(BUCKET_NAME,key)
                // Joins the URLs with commas. The first file (i == 0) is added without a leading
                // comma.
                if (i==0){
                    currentUrl += url
                }else{
                    currentUrl += ("," + url)
                }

                urlList.add(url)
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("XY>>>>一场：", e.toString())
            }
        }
        Log.i("xy>>>st---上传后--->","final----->"+currentUrl)
        getImageSListener.onGetImageUrls(urlList)
    }


    /**
     * The same file content, uploaded under the same id in the same month, gets the same key.
     * Uploading it again therefore writes to the same object.
     */
    private fun getImageKey(path: String, id: Int): String {
        val md5 = HashUtil.getMD5String(File(path))
        val str = getDateString()
        return String.format("tcUser/" + id.toString() + "/%s%s.jpg", str, md5)
    }

    private fun getDateString(): String {
        // Formats the current time in the device's local time zone as four year digits followed by
        // two month digits.
        return DateFormat.format("yyyyMM", Date()).toString()
    }

}
