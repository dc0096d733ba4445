/*
 * Measures, formats and deletes the app's internal cache directory, plus its external cache
 * directory when external storage is mounted. getTotalCacheSize and isHaveCache sum getFolderSize
 * over the same directories, and getFormatSize turns a byte count into a K, M, GB or TB string.
 * clearAllCache removes the directories through the recursive deleteDir.
 */
package com.st.tc.util

import android.content.Context
import android.os.Environment

import java.io.File
import java.math.BigDecimal

/**
 * description：缓存清理
 */

object DataCleanManagerUtil {

    fun getTotalCacheSize(context: Context): String {
        var cacheSize: Long = getFolderSize(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            cacheSize += getFolderSize(context.externalCacheDir)
        }
        return getFormatSize(cacheSize.toDouble())
    }

    /**
     * 判断是否有缓存
     */
    fun isHaveCache(context: Context): Boolean {
        var cacheSize: Long = getFolderSize(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            cacheSize += getFolderSize(context.externalCacheDir)
        }
        // Any byte at all counts as cache, though getTotalCacheSize would still show 0K for
        // anything below 1024 bytes.
        return if (cacheSize > 0) {
            true
        } else {
            false
        }
    }

    fun clearAllCache(context: Context) {
        deleteDir(context, context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            deleteDir(context, context.externalCacheDir)
        }
    }

    private fun deleteDir(context: Context, dir: File?): Boolean {
        if (dir != null && dir.isDirectory) {
            val children = dir!!.list()
            val length = children.size
            for (i in 0 until length) {
                val success = deleteDir(context, File(dir, children[i]))
                // The first child that fails to delete stops the walk and returns false, leaving
                // later siblings in place.
                if (!success) {
                    return false
                }
            }
        }
        // The directory itself is deleted last, after its children, because a non-empty directory
        // cannot be removed.
        return dir!!.delete()
    }

    fun getFolderSize(file: File?): Long {
        var size: Long = 0
        try {
            // A null file, or one that is not a readable directory, ends in an exception caught
            // below, so the result is 0.
            val fileList = file!!.listFiles()
            val length = fileList.size
            for (i in 0 until length) {
                // 如果下面还有文件
                if (fileList[i].isDirectory) {
                    size = size+getFolderSize(fileList[i])
                } else {
                    size = size+fileList[i].length()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return size
    }

    fun getFormatSize(size: Double): String {
        val kiloByte = size / 1024
        // Below 1024 bytes the result is 0K, while 1536 bytes is 1.5 KB and prints 1.50K, and
        // 3145728 bytes prints 3.00M.
        if (kiloByte < 1) {
            return "0K"
        }

        val megaByte = kiloByte / 1024
        if (megaByte < 1) {
            val result1 = BigDecimal(kiloByte.toString())
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "K"
        }

        val gigaByte = megaByte / 1024
        if (gigaByte < 1) {
            val result2 = BigDecimal(megaByte.toString())
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "M"
        }

        val teraBytes = gigaByte / 1024
        if (teraBytes < 1) {
            val result3 = BigDecimal(gigaByte.toString())
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "GB"
        }
        val result4 = BigDecimal(teraBytes)
        return (result4.setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "TB")
    }

    /**
     * Unlike the private overload, this one returns false for null and true for a path that does
     * not exist. It is also the only deleteDir that callers outside this object can reach.
     */
    fun deleteDir(dir: File?): Boolean {
        if (dir == null) {
            return false
        }
        // 目录不存在返回true
        if (!dir.exists()) {
            return true
        }
        if (dir.isDirectory) {
            val children = dir!!.list()
            // 递归删除目录中的子目录下
            val length = children.size
            for (i in 0 until length) {
                val success = deleteDir(File(dir, children[i]))
                if (!success) {
                    return false
                }
            }
        }
        // 目录此时为空，可以删除
        return dir!!.delete()
    }
}
