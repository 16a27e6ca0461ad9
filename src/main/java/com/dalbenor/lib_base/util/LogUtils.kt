/*
 * Front end for app logging. Each call passes a global switch and a minimum level, gets a TD_ tag,
 * goes to logcat in 1024-character pieces and, when file logging is on, is queued to a
 * LogFileWorker. init and setEnableLogFile set the shared switches and create, replace or stop
 * that worker. log2File and setEnableLogFile share the object's lock, so the worker is not swapped
 * mid-call.
 */
package com.dalbenor.lib_base.util

import android.os.Environment
import android.util.Log
import app.ui2.FileUtils
import com.dalbenor.lib_base.App
import com.dalbenor.lib_base.BuildConfig
import java.io.File

object LogUtils {
    const val LOG_MAX_SIZE = (1024 * 1024 * 15).toInt()
    private var currLogWorker: LogFileWorker? = null
    /**
     * Read on whichever thread logs, so changes from init or setEnableLogFile are seen at once.
     */
    @Volatile
    private var sLog2FileSwitch: Boolean = false
    @Volatile
    private var sLogSwitch: Boolean = true
    private var sLogLevel: Int = Log.DEBUG
    /**
     * Tag for one-argument calls in release builds; e(msg) overwrites it with its caller's
     * generated tag.
     */
    private var sTag = "TD_UNKOWN"

    @JvmStatic
    @JvmOverloads
    fun init(
        logSwitch: Boolean,
        log2FileSwitch: Boolean = false,
        logLevel: Int = Log.VERBOSE,
        tag: String = "sampleAppTag"
    ) {
        sLogSwitch = logSwitch
        sLog2FileSwitch = log2FileSwitch
        sLogLevel = logLevel
        sTag = tag
        setEnableLogFile(sLog2FileSwitch)
    }

    /**
     * Uses the external cache when storage is mounted and the external cache exists, else the
     * internal cache, and ends with a separator. getDefaultErrorDir follows the same rule with
     * 'error'.
     */
    @JvmStatic
    fun getDefaultLogDir(): String {
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            return (App.appContext?.externalCacheDir?.path
                ?: App.appContext?.cacheDir?.path) + File.separator + "log" + File.separator
        } else {
            return (App.appContext?.cacheDir?.path) + File.separator + "log" + File.separator
        }
    }

    @JvmStatic
    fun getDefaultErrorDir(): String {
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            return (App.appContext?.externalCacheDir?.path
                ?: App.appContext?.cacheDir?.path) + File.separator + "error" + File.separator
        } else {
            return (App.appContext?.cacheDir?.path) + File.separator + "error" + File.separator
        }
    }

    @JvmStatic
    @JvmOverloads
    @Synchronized
    fun setEnableLogFile(enable: Boolean, dir: String? = null) {
        sLog2FileSwitch = enable
        if (!sLog2FileSwitch) {
            currLogWorker?.stop()
            currLogWorker = null
        } else {
            // A given dir is used only if it exists or can be created; otherwise the default log
            // dir is used.
            val targetDir = if (dir != null && FileUtils.ensureDirectory(File(dir))) dir else getDefaultLogDir()
            // Also true when there is no worker yet, since a null dir differs from targetDir. An
            // existing worker is kept only if it has the same dir and is still alive.
            if (currLogWorker?.dir != targetDir || currLogWorker?.isAlive() == false) {
                currLogWorker?.stop()
                currLogWorker = LogFileWorker(targetDir)
                currLogWorker?.start()
            }
        }
    }

    @JvmStatic
    fun setLogLevel(logLevel: Int = Log.VERBOSE) {
        this.sLogLevel = logLevel
    }

    @JvmStatic
    fun getLogDir() = currLogWorker?.dir

    // 获取调用名称
    private fun generateTag(): String {
        // Frame 0 is this method and frame 1 the one-argument logging method, so frame 2 is their
        // caller.
        val caller = Throwable().stackTrace[2]
        val tag = "%s.%s(L:%d)"
        var callerClazzName = caller.className
        // Keeps the simple class name, giving tags like 'Foo.bar(L:42)'.
        callerClazzName = callerClazzName.substring(callerClazzName.lastIndexOf(".") + 1)
        return String.format(tag, callerClazzName, caller.methodName, caller.lineNumber)
    }

    @JvmStatic
    fun v(msg: Any) {
        val tag = if (BuildConfig.DEBUG) generateTag() else sTag
        LogUtils.v(tag, msg)
    }

    @JvmStatic
    @JvmOverloads
    fun v(tag: String, msg: Any?, tr: Throwable? = null) {
        log(tag, msg?.toString(), tr, Log.VERBOSE)
    }

    @JvmStatic
    fun d(msg: Any?) {
        val tag = if (BuildConfig.DEBUG) generateTag() else sTag
        LogUtils.d(tag, msg)
    }

    @JvmStatic
    @JvmOverloads
    fun d(tag: String, msg: Any?, tr: Throwable? = null) {
        log(tag, msg?.toString(), tr, Log.DEBUG)
    }

    @JvmStatic
    fun i(msg: Any?) {
        val tag = if (BuildConfig.DEBUG) generateTag() else sTag
        LogUtils.i(tag, msg)
    }

    @JvmStatic
    @JvmOverloads
    fun i(tag: String, msg: Any?, tr: Throwable? = null) {
        log(tag, msg?.toString(), tr, Log.INFO)
    }

    @JvmStatic
    fun w(msg: Any?) {
        val tag = if (BuildConfig.DEBUG) generateTag() else sTag
        LogUtils.w(tag, msg)
    }

    @JvmStatic
    @JvmOverloads
    fun w(tag: String, msg: Any?, tr: Throwable? = null) {
        log(tag, msg?.toString(), tr, Log.WARN)
    }

    @JvmStatic
    fun e(msg: Any?) {
        // Always uses the caller tag, even in release, and keeps it in sTag for later one-argument
        // calls.
        val tag = generateTag()
        sTag = tag
        LogUtils.e(tag, msg)
    }

    @JvmStatic
    @JvmOverloads
    fun e(tag: String, msg: Any?, tr: Throwable? = null) {
        log(tag, msg?.toString(), tr, Log.ERROR)
    }

    private fun log(
        aTag: String,
        aMsg: String?,
        tr: Throwable?,
        level: Int
    ) {
        val tag = aTag
        val msg: String = aMsg ?: "--Log message is null--"
        // Prefixed only if 'TD_' appears nowhere in the tag; for example, 'Foo.bar(L:42)' becomes
        // 'TD_Foo.bar(L:42)'.
        val TAG: String = if (tag.contains("TD_")) tag else ("TD_$tag")

        if (sLogSwitch && level >= sLogLevel) {
            // A 2500-character message goes out as pieces of 1024, 1024 and 452. Each piece
            // written to file carries its own copy of the stack trace text, which is empty when tr
            // is null.
            msg.chunked(1024).forEach {
                logPrint(level, TAG, it)
                if (sLog2FileSwitch) {
                    log2File(level, TAG, (it + "\n" + Log.getStackTraceString(tr)))
                }
            }
        }
    }

    /**
     * Levels other than VERBOSE to ERROR, such as ASSERT, print nothing here.
     */
    private fun logPrint(level: Int, tag: String, msg: String) {
        when (level) {
            Log.VERBOSE -> Log.v(tag, msg)
            Log.DEBUG -> Log.d(tag, msg)
            Log.INFO -> Log.i(tag, msg)
            Log.WARN -> Log.w(tag, msg)
            Log.ERROR -> Log.e(tag, msg)
        }
    }

    @Synchronized
    private fun log2File(
        level: Int,
        tag: String,
        content: String?
    ) {
        if (content == null) {
            return
        }
        val logBean =
            LogFileBean(
                level,
                tag,
                content
            )
        // Dropped when no worker exists.
        currLogWorker?.log2File(logBean)

    }

    /**
     * Member extension, callable only where LogUtils is a receiver in scope; each element becomes
     * one INFO line with its index.
     */
    fun <T> List<T>.foreachList(tag: String = "") {
        for (i in indices) {
            LogUtils.i(tag, "[$i] -- ${get(i)}")
        }
    }

    /**
     * Keys are numbered in the map's iteration order.
     */
    fun <K, V> Map<K, V>.foreachMap(tag: String) {
        val list = keys.toList()
        for (i in list.indices) {
            LogUtils.i(tag, "[$i]  ${list[i]} - ${get(list[i])}")
        }
    }

    @JvmStatic
    fun stackTrace() {
        val stacks = Thread.currentThread().stackTrace
        // Too few frames to reach past this method's own.
        if (stacks.size < 4)
            return
        val MAX_LINE = 5
        var i = 3
        // Logs frames 3 through 8, up to six lines, starting past this method's own frames.
        while (i <= MAX_LINE + 3 && i < stacks.size) {
            // Each frame becomes a WARN line tagged with its index, as class:method:file:line.
            LogUtils.w(
                "stackTrace[$i]",
                StringBuffer()
                    .append(stacks[i].className).append(":")
                    .append(stacks[i].methodName).append(":")
                    .append(stacks[i].fileName).append(":")
                    .append(stacks[i].lineNumber)
            )
            i++
        }
    }
}
