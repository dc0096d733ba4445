/*
 * Encrypts and decrypts text with AES in ECB mode with PKCS5 padding, and passes the ciphertext
 * around as Base64. getKey makes a random key string, which encrypt and decrypt then use as raw
 * key bytes.
 */
package com.st.library.util

import android.util.Base64
import com.st.library.stExtend.stString2Md5
import java.security.NoSuchAlgorithmException
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.SecretKeySpec

object AESSecurity {

    /**
     * 生成密钥
     */
    fun getKey(): String {
        try {
            val kgen = KeyGenerator.getInstance("AES")
            kgen.init(256)
            val skey = kgen.generateKey()
            // Hashes the printed form of 32 random bytes and keeps characters 8 to 23, giving a
            // 16-character key.
            return skey.encoded.contentToString().stString2Md5().substring(8, 24)
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        return ""
    }



    /**
     * AES加密
     * @param key 密钥
     * @param data 待加密文本
     */
    fun encrypt(key: String, data: String): String {
        val keySpec = SecretKeySpec(key.toByteArray(), "AES")
        try {
            // The key's bytes must number 16, 24 or 32. Otherwise init throws and the method
            // returns an empty string.
            val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
            cipher.init(Cipher.ENCRYPT_MODE, keySpec)
            return Base64.encodeToString(cipher.doFinal(data.toByteArray()), 0)
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }


    /**
     * 解密方法
     * @param key 密钥
     * @param data 待解密文本
     */
    fun decrypt(key: String, data: String): String {
        val keySpec = SecretKeySpec(key.toByteArray(), "AES")
        try {
            val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
            cipher.init(Cipher.DECRYPT_MODE, keySpec)
            // A wrong key or bad Base64 also returns an empty string, which is the same result as
            // an empty plaintext.
            return String(cipher.doFinal(
                    Base64.decode(data.toByteArray(), 0))
            )
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }


    var publicKey = "www.acme.example"
}
