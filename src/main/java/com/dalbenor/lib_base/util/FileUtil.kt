/*
 * Measures folders, formats byte counts into readable units and clears the app's cache
 * directories. The size walk recurses through subfolders and adds up file lengths. Cache clearing
 * goes through deleteFilesByDirectory, which calls the recursive deleteDir on each top-level entry
 * except one named "lib".
 */
package com.dalbenor.lib_base.util

import android.content.Context
import android.os.Environment
import android.util.Log

import java.io.File
import java.math.BigDecimal

object FileUtil {
    /**
     * 取得文件夹大小
     *
     * @param file the folder
     * @return the folder size
     */
    @Throws(Exception::class)
    fun getFolderSize(file: File): Long {
        var size: Long = 0
        try {
            // A null listing, which happens when the path is not a directory or cannot be read,
            // counts as size 0.
            val fileList = file.listFiles() ?: return 0
            if (fileList.isEmpty()) {
                return 0
            }
            for (aFileList in fileList) {
                size = if (aFileList.isDirectory) {
                    size + getFolderSize(aFileList)
                } else {
                    size + aFileList.length()
                }
            }
        } catch (e: Exception) {
            // Exceptions are caught here, so the method returns the sum gathered so far instead of
            // throwing.
            e.printStackTrace()
        }
        return size
    }

    /**
     * Divides by 1024 at each step until the value drops below one unit. For example, 1536 gives
     * 1.5 kilobytes and returns "1.50KB". Sizes under 1024 are returned raw with a "K" suffix.
     */
    fun getFormatSize(size: Double): String {
        val kiloByte = size / 1024
        if (kiloByte < 1) {
            return "${size}K"
        }
        val megaByte = kiloByte / 1024
        if (megaByte < 1) {
            // Building from the double's string form keeps the short decimal value before rounding
            // to two places.
            val result1 = BigDecimal(kiloByte.toString())
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "KB"
        }
        val gigaByte = megaByte / 1024
        if (gigaByte < 1) {
            val result2 = BigDecimal(megaByte.toString())
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "MB"
        }
        val teraBytes = gigaByte / 1024
        if (teraBytes < 1) {
            val result3 = BigDecimal(gigaByte.toString())
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "GB"
        }
        val result4 = BigDecimal(teraBytes)
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP)
            .toPlainString() + "TB"
    }

    /**
     * 删除appDir下除lib以外的文件
     *
     * @param appDir app所创建的文件夹(internal)/cache/ (external)/cache/
     */
    private fun deleteFilesByDirectory(appDir: File?) {
        // Only the top-level entries are checked against "lib"; a "lib" nested deeper is still
        // deleted with its parent.
        if (appDir!!.exists()) {
            for (s in appDir.list()!!) {
                if ("lib" != s) {
                    deleteDir(File(appDir, s))
                    Log.i("TAG", "**************** File /$s DELETED *******************")
                }
            }
        }
    }

    /**
     * 清除当前app外部存储缓存
     *
     * @param context 触发事件的Context
     */
    fun cleanExternalCache(context: Context) {
        // External cache is cleared only when external storage is mounted.
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            deleteFilesByDirectory(context.externalCacheDir)
        }
    }

    /**
     * 清除当前app内部存储缓存
     *
     * @param context 触发事件的Context
     */
    fun cleanInternalCache(context: Context) {
        deleteFilesByDirectory(context.cacheDir)
    }

    /**
     * 递归删除文件夹
     *
     * @param dir 将要删除的文件目录
     * @return boolean
     */
    private fun deleteDir(dir: File?): Boolean {
        // Plain files skip this block and are deleted below. An empty or unreadable directory is
        // deleted at once.
        if (dir != null && dir.isDirectory) {
            val children = dir.list()
            //递归删除目录中的子目录下
            if (children == null || children.isEmpty()) {
                return dir.delete()
            }
            for (aChildren in children) {
                val success = deleteDir(File(dir, aChildren))
                // Stops at the first child that fails to delete, leaving the remaining children
                // and this directory in place.
                if (!success) {
                    return false
                }
            }
        }
        // 目录此时为空，可以删除
        return if (dir != null) {
            // A null path reports false.
            dir.delete()
        } else false
    }
}
