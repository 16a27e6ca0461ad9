/*
 * Holds small top-level Android helpers: a horizontal gradient for TextView text, a check for a
 * running service by class name, a toast extension on String, dp-to-pixel conversion, a reflective
 * lookup of a superclass's type argument, and Base64 encoding of a file. Each function stands
 * alone and keeps no state.
 */
@file:JvmName("WanUtilKt")

package com.dalbenor.lib_base.util

import android.app.ActivityManager
import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.TextUtils
import android.util.Base64
import android.widget.TextView
import android.widget.Toast

import com.dalbenor.lib_base.App

import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.lang.reflect.ParameterizedType


/**
 * 设置字体渐变色
 */
fun setGradient(textView: TextView) {
    // Estimates the text width as font size times character count, e.g. 40px and 5 characters give
    // 200px; past that width CLAMP keeps the end color.
    val textWidth = textView.paint.textSize * textView.text.length
    val mLinearGradient = LinearGradient(
        0f,
        0f,
        textWidth,
        0f,
        intArrayOf(Color.parseColor("#4E67F1"), Color.parseColor("#AA88F8")),
        floatArrayOf(0f, 1f),
        Shader.TileMode.CLAMP
    )
    textView.paint.shader = mLinearGradient
    textView.invalidate()
}


/**
 * 判断某个服务是否正在运行的方法
 *
 * @param context
 * @param className 是包名+服务的类名（例如：com.xxx.xy.msg.noti.MsgService）
 * @return true代表正在运行，false代表服务没有正在运行
 */
fun isServiceExisted(
    context: Context,
    className: String
): Boolean {
    var isWork = false
    val myAM =
        context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

    // Scans every running service that the system reports; the result is true as soon as any
    // component's class name equals className exactly.
    val myList = myAM.getRunningServices(Integer.MAX_VALUE)
    if (myList.size <= 0) {
        return false
    }
    myList.indices
        .map { myList[it] }
        .map { it.service }
        .firstOrNull { it.className == className }
        ?.let { isWork = true }
    return isWork
}

fun String.showToast() {
    // Skips empty strings and always uses the application context, so it can be called from code
    // that holds no Context.
    if (!TextUtils.isEmpty(this)) Toast.makeText(App.appContext, this, Toast.LENGTH_SHORT).show()
}

fun String.log() {
}

fun String.log2() {
}

fun dip2px(context: Context, dpValue: Float): Int {
    val scale = context.resources.displayMetrics.density
    // Adding 0.5 rounds to the nearest pixel, e.g. 10dp at density 2.75 gives 27.5 + 0.5 = 28.
    return (dpValue * scale + 0.5f).toInt()
}

@Suppress("NuseErrorType", "UNCHECKED_CAST", "IMPLICIT_CAST_TO_ANY")
fun <T : Any> getClass(t: Any): Class<T> {
    val genericSuperclass1 = t::class.java.genericSuperclass
    // Returns the first type argument of t's direct superclass, e.g. User for class A :
    // Base<User>(); it throws ClassCastException if that superclass is not parameterized or the
    // argument is itself generic.
    val type = (genericSuperclass1 as ParameterizedType).actualTypeArguments[0]
    val rclazz: Class<T> = type as Class<T>
    return rclazz
}

fun file2Base64(filePath: String): String {
    var objFileIS: FileInputStream? = null
    try {
        objFileIS = FileInputStream(filePath)
    } catch (e: FileNotFoundException) {
        e.printStackTrace()
    }
    val objByteArrayOS = ByteArrayOutputStream()
    val byteBufferString = ByteArray(1024)
    try {
        var readNum: Int
        while (true) {
            // A file that failed to open leaves objFileIS null, which is treated as end of stream,
            // so only zero bytes get encoded.
            readNum = objFileIS?.read(byteBufferString) ?: -1
            if (readNum == -1) break
            objByteArrayOS.write(byteBufferString, 0, readNum)
        }
    } catch (e: IOException) {
        e.printStackTrace()
    } finally {
        try {
            objFileIS?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    //进行Base64编码
    return Base64.encodeToString(objByteArrayOS.toByteArray(), Base64.DEFAULT)
}
