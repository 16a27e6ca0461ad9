/*
 * Starts a background logcat process that writes errors from every tag, plus all output from three
 * crash-related tags, into a new timestamped file in the default error directory. Before that,
 * older app_ files there are pruned to two.
 */
package com.dalbenor.lib_base.util

import app.ui2.FileModifiedComparator
import app.ui2.FileUtils
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object PrintErrorLog {

    /**
     * 打印错误日志
     *
     */
    @JvmStatic
    fun printLog() {
        val errorDir = LogUtils.getDefaultErrorDir()
        //目录不存在则创建
        FileUtils.ensureDirectory(File(errorDir))

        //清理旧的错误日志文件 只保留两个
        val files = File(errorDir).listFiles { pathname -> pathname.name.startsWith("app_") }
        // Elvis binds tighter than >, so a null listing counts as 0 and skips pruning. With 5
        // files, indices 0 to 2 are deleted, and the two that sort last under
        // FileModifiedComparator are kept.
        if (files?.size ?: 0 > 2) {
            val list = files!!.sortedWith(FileModifiedComparator())
            list.forEachIndexed { index, file ->
                if (index < list.size - 2) {
                    file.delete()
                }
            }
        }

        //错误日志路径
        val pid = android.os.Process.myPid()
        val outLogFile = errorDir + File.separator + "app_" + SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date()) + "_" + pid + ".txt"
        LogUtils.d("outLogFile:$outLogFile")

        val filters = mutableListOf<String>()
        filters.add("CrashHandler")
        filters.add("AndroidRuntime")
        filters.add("System.err")
        val sb = StringBuffer()

        // In -s *:E, the *:E part passes error level and above from every tag, and each added
        // tag:V passes all levels from that tag.
        sb.append("logcat -f $outLogFile -v threadtime -s *:E ")
        filters.forEach {
            sb.append("$it:V ")
        }
        try {
            Runtime.getRuntime().exec("logcat -c")
            Runtime.getRuntime().exec(sb.toString())
            LogUtils.i("PrintErrorLog", "printLog: $sb")
        } catch (e: IOException) {
            e.printStackTrace()
            LogUtils.e("PrintErrorLog", "printLog: ${e.message}")
        }
    }

}
