/*
 * Fetches temporary STS credentials for the OSS SDK by calling an auth endpoint with a stored
 * Authorization header, parsing the JSON reply and building a federation token from its data.
 * Every failure reaches the caller as a ClientException.
 */
package com.st.tc.oss

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken
import com.alibaba.sdk.android.oss.common.utils.IOUtils
import com.st.library.stExtend.getStMMKV_C
import com.st.library.util.GsonUtil
import com.st.library.util.StLogUtils
import com.st.tc.bean.PicStsInfo
import java.net.URL

/**
 * 从鉴权服务器获取 STS 临时凭证
 */
class MyProvider(private var authServerUrl : String) : OSSFederationCredentialProvider() {

    @Throws(ClientException::class)
    override fun getFederationToken(): OSSFederationToken {
        try {
            val url = URL(authServerUrl)
            val openConnection = url.openConnection()
            val mmkv = getStMMKV_C()
            // With no stored value, the Authorization header is still added, with an empty value.
            val string = mmkv.getString("Authorization", "")
            openConnection.addRequestProperty("Authorization", string)
            openConnection.connectTimeout = 10 * 1000   // 连接超时 10 秒
            val inputString = IOUtils.readStreamAsString(openConnection.getInputStream(), "utf-8")
            val mInfo = GsonUtil.getInstance().mGson.fromJson(inputString, PicStsInfo::class.java)
            StLogUtils.log("--mInfo->code=${mInfo.code}")
            // Any code other than 0 counts as failure; the exception thrown here is caught below
            // and wrapped again.
            if (mInfo.code!=0)
                throw ClientException()
            return OSSFederationToken(mInfo.data.accessKeyId,mInfo.data.accessKeySecret,mInfo.data.securityToken,mInfo.data.expiration)
        }catch (e:Exception){
            throw ClientException(e)
        }
    }
}
