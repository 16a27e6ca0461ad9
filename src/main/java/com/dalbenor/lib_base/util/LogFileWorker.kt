/*
 * Writes log records to up to three rotating text files in one directory, on a single background
 * thread. log2File queues records only while that thread is alive. The thread takes them one at a
 * time, formats each through doLog2File and getLevelChar, then writes and flushes it before
 * checking the size. start must come first, and stop ends the thread for good.
 */
package com.dalbenor.lib_base.util

import android.util.Log
import app.ui2.FileUtils
import com.google.android.gms.common.util.IOUtils
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.LinkedBlockingQueue

internal class LogFileWorker constructor(val dir: String) {

    /**
     * Unbounded queue between callers and bgThread; take blocks the thread until a record arrives.
     */
    private val blockingQueue = LinkedBlockingQueue<LogFileBean>()
    val bgThread = Thread({
        FileUtils.ensureDirectory(File(dir))
        var currBufferWriter: BufferedWriter? = null
        var fileIndex = 1
        val dirFile = File(dir)
        try {
            while (true) {
                var logBean: LogFileBean = blockingQueue.take()
                // Counting the app_1, app_2 and app_3 files picks the index, which only matters
                // when the writer is first opened just below. With app_1.txt and app_2.txt
                // present, that is app_2.txt.
                var existLogs = dirFile.listFiles()?.asList()?.filter {
                    it.name.startsWith("app_1") ||
                            it.name.startsWith("app_2") ||
                            it.name.startsWith("app_3")
                } ?: listOf<File>()
                fileIndex = if (!existLogs.isEmpty()) {
                    existLogs.size
                } else 1
                var currentLogFile = "$dir/app_${fileIndex}.txt"
                if (currBufferWriter == null) {
                    currBufferWriter = BufferedWriter(FileWriter(currentLogFile, true))
                }
                val time = logBean.time
                doLog2File(currBufferWriter, time, logBean)
                currBufferWriter.flush()
                // Rotate to the next file once the current one exceeds 5 MB
                if (File(currentLogFile).length() > 5 * 1024 * 1024L) {
                    IOUtils.closeQuietly(currBufferWriter)
                    // With all three files present, app_1 is dropped, app_2 and app_3 shift down,
                    // and writing starts on a fresh app_3. With only app_1.txt present, the next
                    // file is app_2.txt.
                    if (existLogs.size == 3) {
                        File("$dir/app_1.txt").delete()
                        File("$dir/app_2.txt").renameTo(File("$dir/app_1.txt"))
                        File("$dir/app_3.txt").renameTo(File("$dir/app_2.txt"))
                        currentLogFile = "$dir/app_3.txt"
                    } else {
                        fileIndex = existLogs.size + 1
                        currentLogFile = "$dir/app_${fileIndex}.txt"
                    }
                    if (!FileUtils.fileExists(currentLogFile)) {
                        File(currentLogFile).createNewFile()
                    }
                    File(currentLogFile).createNewFile()
                    currBufferWriter = BufferedWriter(FileWriter(currentLogFile, true))
                }
                // Reopens the writer if the file was removed from disk, so later records land in a
                // file at that path again.
                if (!FileUtils.fileExists(currentLogFile)) {
                    File(currentLogFile).createNewFile()
                    IOUtils.closeQuietly(currBufferWriter)
                    currBufferWriter = BufferedWriter(FileWriter(currentLogFile, true))
                }
            }
        } catch (e: InterruptedException) {
            IOUtils.closeQuietly(currBufferWriter)
        } catch (e: IOException) {
            Log.e("LogUtils", "Write file error, quit log thread, e: $e")
            IOUtils.closeQuietly(currBufferWriter)
        }
    }, "logThread")

    fun start() {
        if (!bgThread.isAlive) {
            bgThread.priority = Thread.MAX_PRIORITY
            bgThread.start()
        }
    }

    fun log2File(log: LogFileBean) {
        if (isAlive()) {
            // Records sent before start, or after the thread has ended, are dropped.
            blockingQueue.offer(log)
        }
    }

    fun isAlive(): Boolean {
        return bgThread.isAlive
    }

    fun stop() {
        bgThread.interrupt()
    }


    /**
     * Maps android.util.Log levels 2 to 7 onto one letter; for example, 4 (INFO) gives index 2,
     * 'I'. Anything outside that range prints as 'E'.
     */
    private fun getLevelChar(level: Int): Char {

        val prefix = arrayOf('V', 'D', 'I', 'W', 'E', 'A')

        return if (((level - 2) >= 0) && ((level - 2) < prefix.size)) prefix[level - 2] else 'E'
    }

    /**
     * Writes one 'MM-dd HH:mm:ss.SSS:level:tag:content' record and adds no line break; any break
     * must already be in content.
     */
    private fun doLog2File(bw: BufferedWriter, now: Date, log: LogFileBean) {
        val dateLogContent =
            "${SimpleDateFormat(
                "MM-dd HH:mm:ss.SSS",
                Locale.getDefault()
            )
                .format(now)}:" +
                    "${getLevelChar(log.level)}" +
                    ":${log.tag}:${log.content}"
        bw.write(dateLogContent)
    }
}
