/*
 * Offers an app update by showing a version prompt, downloading the new APK on a background thread
 * into app-private storage, and then launching the system installer. The download thread reports
 * to LogicHandler through Message.arg2: values 1 to 100 are percent progress, 150 means failure or
 * cancel, and 200 means done. The handler moves the progress bar, shows a failure toast, or
 * dismisses the dialog and installs. Instances should come from getInst, which fills the two
 * lateinit fields that the download, the cancel button and the installer all use.
 */
package com.dalbenor.lib_base.util

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Message
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast

import androidx.core.content.FileProvider

import com.dalbenor.lib_base.R
import com.dalbenor.lib_base.model.UpdateModel
import app.ui2.WeakHandler

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * 执行下载软件的类
 */
class UpdateHelper(val context: Context) {
    /**
     * Passed to File(context.filesDir, ...), so the leading slash still resolves under the app's
     * files directory, not the filesystem root.
     */
    private val apkDir = "/tbm/app/"
    private val apkFilePath = "/tbm/app/apkDownLoad.apk"
    private val basePath: String
    private var progressDialog: AlertDialog? = null
    /**
     * Used as the prefix of the FileProvider authority "<applicationId>.fileprovider" in
     * installApk.
     */
    lateinit var applicationId: String
    /**
     * Every status message from the download thread and the cancel button goes through this
     * handler; reading it before getInst sets it throws UninitializedPropertyAccessException.
     */
    lateinit var logicHandler: LogicHandler
    /** Set when the download is cancelled; the finished download is then not installed. */
    var isCanceled = false

    init {
        basePath = Environment.getExternalStorageDirectory().absolutePath
    }

    /**
     * Choosing "更新" dismisses the prompt and starts downLoaderApk with the same model; the prompt
     * cannot be dismissed any other way because it is not cancelable.
     */
    fun showDialogUpdate(updateModel: UpdateModel) {
        val dialog = AlertDialog.Builder(context)
        dialog.setTitle("版本提示：").setMessage(
            """
            发现新版本
            版本号：${updateModel.versionname}
            版本更新：${updateModel.message}
            """.trimIndent()
        ).setCancelable(false).setPositiveButton("更新") { dialog: DialogInterface, _: Int ->
            dialog.dismiss()
            downLoaderApk(updateModel)
        }.setNegativeButton("不更新") { dialog: DialogInterface, _: Int ->
            dialog.dismiss()
        }.create().show()
    }

    /**
     * 下载apk
     *
     * @param versionCodeBean 版本更新内容
     */
    fun downLoaderApk(versionCodeBean: UpdateModel) {
        // The progress dialog must exist before the thread starts, because the handler
        // dereferences progressDialog with !! on every status code.
        progressDialog()
        Thread {
            //文件的路径
            val path2: File = File(context.filesDir, apkDir)
            // Any earlier download at this path is deleted and recreated empty, so a failed run
            // never leaves an old APK to be installed.
            val file: File = File(context.filesDir, apkFilePath)
            if (!path2.exists()) {
                path2.mkdirs()
            }
            if (file.exists()) {
                file.delete()
            }
            try {
                Log.d("create_file", "create file success " + file.createNewFile())
            } catch (e: IOException) {
                e.printStackTrace()
            }
            var bis: BufferedInputStream? = null
            var bos: BufferedOutputStream? = null
            var httpURLConnection: HttpURLConnection? = null
            try {
                //1.请求网络httpurlconnection
                val url = URL(versionCodeBean.url)
                //将url地址封装成为一个url对象
                httpURLConnection = url.openConnection() as HttpURLConnection
                //3.设置请求类型
                httpURLConnection.requestMethod = "GET"
                //4.设置网络响应时间
                //设置请求超时时间
                httpURLConnection.readTimeout = 5000
                //设置链接超时时间
                httpURLConnection.connectTimeout = 5000
                // Asks for an uncompressed body, so contentLength matches the byte count read
                // below and the percentage can reach 100.
                httpURLConnection.setRequestProperty("Accept-Encoding", "identity")
                //获取想要获取的文件大小
                val localFileLen = httpURLConnection.contentLength
                //从输入流中读取数据内容，需要以字节的方式读取输入流
                bis = BufferedInputStream(httpURLConnection.getInputStream())
                //将获取到的数据更新到本地
                bos = BufferedOutputStream(FileOutputStream(file))
                //创建一个字节缓冲区
                val buffer = ByteArray(1024)
                var len: Int
                var curLen = 0
                while (bis.read(buffer).also { len = it } != -1) {
                    //将字节数组的数据写到文件中
                    bos.write(buffer, 0, len)
                    //更新进度信息
                    curLen += len
                    // Example: 512,000 of 1,024,000 bytes gives 50; the first 1,024-byte chunk of
                    // 1,000,000 gives 0, which the next line raises to 1 so every update is a
                    // valid progress code.
                    var pro = (curLen.toFloat() / localFileLen * 100).toInt()
                    pro = if (pro < 1) 1 else pro
                    val msg: Message = logicHandler.obtainMessage()
                    msg.arg2 = pro
                    logicHandler.sendMessage(msg)
                }
                bos.flush()
                // Delays the completion message by half a second after the file is flushed.
                Thread.sleep(500)
                val msg: Message = logicHandler.obtainMessage()
                // 200 tells the handler the download finished; it dismisses the dialog and
                // installs unless isCanceled is set.
                msg.arg2 = 200
                logicHandler.sendMessage(msg)
            } catch (e: Exception) {
                val msg: Message = logicHandler.obtainMessage()
                // Any exception, including a bad URL or a timeout, is reported as 150, which shows
                // "更新失败！" and closes the dialog.
                msg.arg2 = 150
                logicHandler.sendMessage(msg)
            } finally {
                //关闭网络连接
                if (httpURLConnection != null) {
                    // Cleanup runs on success and on failure; each stream close has its own try so
                    // one failing close does not skip the other.
                    httpURLConnection.disconnect()
                }

                // 关闭资源
                try {
                    if (bis != null) {
                        bis.close()
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                try {
                    if (bos != null) {
                        bos.close()
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }.start()
    }

    /**
     * 弹出正在下载框
     */
    private fun progressDialog() {
        val dialog = AlertDialog.Builder(context)
        dialog.setMessage("正在为您更新...， 请不要断开网络！")
                .setCancelable(false)
                .setNegativeButton(
                    "取消"
                ) { dialogInterface: DialogInterface, _: Int ->
                    val msg = logicHandler.obtainMessage()
                    // Cancelling sends the same 150 code as a failure, and isCanceled stops the
                    // install if the download thread later reports 200.
                    msg.arg2 = 150
                    logicHandler.sendMessage(msg)
                    isCanceled = true
                    dialogInterface.dismiss()
                }.setView(R.layout.dialog_update)
        progressDialog = dialog.create()
        progressDialog!!.show()
    }

    /**
     * 更新进度条
     */
    private fun updateProgress(pro: Int) {
        // Needs progressDialog to have been created by progressDialog(); the bar only changes
        // while the dialog is still showing.
        if (progressDialog!!.isShowing) {
            val pb = progressDialog!!.findViewById<View>(R.id.pb) as ProgressBar
            pb.progress = pro
        }
    }

    /**
     * 获取当前应用的版本号
     */
    val versionCode: Int
        get() {
            // Stays 0 when the package lookup throws NameNotFoundException.
            var version = 0
            val packageManager = context.packageManager
            //getPackageName()是你当前类的包名，0代表是获取版本信息
            try {
                val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
                version = packageInfo.versionCode
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            return version
        }

    /**
     * 安装应用
     */
    fun installApk() {
        try {
            // Same path the download writes to, so it installs whatever the last finished download
            // left there.
            val apkFile: File = File(context.filesDir, apkFilePath)
            LogUtils.d("apkFile:$apkFile")
            if (!apkFile.exists()) {
                LogUtils.d("apkFile:安装包不存在")
                Toast.makeText(context, "安装包不存在", Toast.LENGTH_SHORT).show()
                return
            }
            LogUtils.d("apkFile:安装包存在")
            val intent = Intent(Intent.ACTION_VIEW)
            //版本在7.0以上是不能直接通过uri访问的
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                val apkUri = FileProvider.getUriForFile(context, "$applicationId.fileprovider", apkFile)
                intent.setDataAndType(apkUri, "application/vnd.android.package-archive")
            } else {
                intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive")
            }
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            context.startActivity(intent)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Decodes the arg2 status codes sent by the download thread and the cancel button; 200 and 150
     * return early, so only 1 to 100 reach the progress path.
     */
    class LogicHandler(val helper: UpdateHelper) : WeakHandler<UpdateHelper>(helper) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val pro = msg.arg2
            if (pro == 200) {
                helper.progressDialog!!.dismiss()
                //判断当前是弹出提示框 还是 安装  如果是dialog取消 提示框也不会显示
                if (!helper.isCanceled) {
                    helper.installApk()
                }
                return
            } else if (pro == 150) {
                Toast.makeText(helper.context, "更新失败！", Toast.LENGTH_SHORT).show()
                helper.progressDialog!!.dismiss()
                return
            }
            if (pro in 1..100) {
                // Requires the helper's Context to be an Activity; any other Context throws
                // ClassCastException here.
                val activity = helper.context as Activity
                activity.runOnUiThread(Runnable {
                    Log.d("apk_update", "" + pro)
                    helper.updateProgress(pro)
                })
            }
        }
    }

    companion object {
        /**
         * Creates the helper and sets both lateinit fields in one step, so the helper is ready for
         * showDialogUpdate or downLoaderApk.
         */
        fun getInst(ctx: Context) = UpdateHelper(ctx).also {
            it.applicationId = ctx.applicationInfo.packageName
            it.logicHandler = LogicHandler(it)
        }
    }
}
