/*
 * Holds Kotlin extension helpers for dp-to-px conversion, lenient number parsing, aspect-ratio
 * sizing, empty checks on an EditText and lazily obtained ViewModels. The unit conversion reads
 * the system display metrics, not those of any particular context. Each lazyViewModel overload
 * returns a Lazy, so no ViewModel is looked up until the property is first read.
 */
package com.dalbenor.lib_base.util

import android.content.res.Resources
import android.util.TypedValue
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import kotlin.math.roundToInt

/**
 * 把当前dp值转换为px值
 */
fun Float.getDp(): Int {
    val f = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        Resources.getSystem().displayMetrics
    )
    // Rounds half away from zero, so 2.5 becomes 3 and -2.5 becomes -3, where a plain toInt would
    // truncate toward zero.
    return if (f >= 0) {
        (f + 0.5f).toInt()
    } else {
        (f - 0.5f).toInt()
    }
}

/**
 * A null receiver yields null, but text that cannot be parsed yields 0, so callers cannot tell a
 * bad number from a real zero.
 */
fun String?.convertToInt(): Int? {
    return try {
        this?.toInt()
    } catch (e: Exception) {
        0
    }
}

/**
 * Same rule as convertToInt: null stays null, while unparseable text gives 0.0.
 */
fun String?.convertToDouble(): kotlin.Double? {
    return try {
        this?.toDouble()
    } catch (e: Exception) {
        0.0
    }
}

/**
 * 根据长宽比值计算另一边的宽
 */
fun Int.calculateWidthWithRatio(whRatio: Double) = (this * whRatio).roundToInt()

/**
 * 根据长宽比值计算另一边的高
 */
fun Int.calculateHeightWithRatio(hwRatio: Double) = (this * hwRatio).roundToInt()

fun EditText.isEmpty(): Boolean {
    return text.isEmpty()
}

inline fun <T, reified VM : ViewModel> T.lazyViewModel(activity: FragmentActivity): Lazy<VM> {
    // The provider is created only on first access; the instance it returns is scoped to the given
    // activity.
    return lazy {
        val viewModelProvider = ViewModelProvider(activity)
        viewModelProvider.get(VM::class.java)
    }
}

inline fun <T, reified VM : ViewModel> T.lazyViewModel(
    activity: AppCompatActivity
): Lazy<VM> {
    return lazy {
        val viewModelProvider = ViewModelProvider(activity)
        viewModelProvider.get(VM::class.java)
    }
}

inline fun <T, reified VM : ViewModel> T.lazyViewModel(fragment: Fragment): Lazy<VM> {
    return lazy {
        // Scopes the ViewModel to the fragment, so another fragment gets its own instance.
        val viewModelProvider = ViewModelProviders.of(fragment)
        viewModelProvider.get(VM::class.java)
    }
}
