/*
 * Top-level Android helpers for this app: dp-to-pixel conversion, debug-only logging that tags
 * messages with the caller's source location, ConstraintSet generation, dialog bar transparency,
 * coloured clickable spans, drawable mutation, keyboard control, clamping and list conversion. For
 * logging, printLogWithCallLocation calls prependCallLocation, which reads a fresh Throwable's
 * stack trace and formats one frame with extractClassName. All genConstraintSet overloads end in
 * the nullable ConstraintLayout extension. The only shared values are two private read-only
 * constants.
 */
package com.dalbenor.weather

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.graphics.drawable.DrawableCompat
import com.ixdatia.android.arch.data.MutableObservableList
import com.dalbenor.lib_base.util.StringUtils
import java.util.regex.Pattern

/**
 * Frame 0 is prependCallLocation and frame 1 its caller, so when reached through
 * printLogWithCallLocation, frame 2 is the code that asked to log.
 */
private const val CALL_STACK_INDEX = 2
/**
 * Matches one or more trailing "$digits" groups, so "Foo$1$2" becomes "Foo".
 */
private val ANONYMOUS_CLASS = Pattern.compile("(\\\$\\d+)+$")

/**
 * Pixels come from the system display metrics, not from any activity's configuration.
 */
val Float.dp: Int
    get() = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this,
            Resources.getSystem().displayMetrics
    ).let {
        // toInt truncates toward zero, so adding or subtracting 0.5 rounds half away from zero:
        // 10.6 becomes 11.1 and then 11, and -1.8 becomes -2.3 and then -2.
        if (it >= 0) {
            it + 0.5f
        } else {
            it - 0.5f
        }
    }.toInt()

/**
 * The block runs only in debug builds, and its result is discarded.
 */
inline fun printLog(crossinline block: () -> Any?) {
    if (BuildConfig.DEBUG) {
        block.invoke()
    }
}

/**
 * An id of -1 gives "UNKNOWN". A null id passes that check, fails at !! and gives "?null". An id
 * with no resource gives "?" plus the number.
 */
fun getIdName(context: Context, id: Int?): String {
    return try {
        if (id != -1) {
            context.resources.getResourceEntryName(id!!)
        } else {
            "UNKNOWN"
        }
    } catch (e: Exception) {
        "?$id"
    }
}

/**
 * A null view gives an empty string, and any visibility value other than the three constants gives
 * ".".
 */
fun View?.visibilityToString(): String {
    if (this == null)
        return ""
    return when (this.visibility) {
        View.VISIBLE -> "V"
        View.INVISIBLE -> "I"
        View.GONE -> "G"
        else -> "."
    }
}

fun Int.visibilityToString(): String {
    return when (this) {
        View.VISIBLE -> "V"
        View.INVISIBLE -> "I"
        View.GONE -> "G"
        else -> "."
    }
}

/**
 * @receiver layout as a generator
 * @param ignoreVisibility - if false , the generated set is clone of the exists constraint set
 * , maybe can use to restore layout or other purpose
 */
fun ConstraintLayout?.genConstraintSet(ignoreVisibility: Boolean = true, vararg exclude: Int): ConstraintSet {
    // A null layout yields an empty set. Otherwise the set clones the layout's constraints, and
    // every id not in exclude is switched to ignore visibility, so applying the set later leaves
    // those views' current visibility alone.
    return this?.let {
        ConstraintSet().apply {
            clone(it)
            if (ignoreVisibility) {
                knownIds.forEach {ids ->
                    if (!exclude.contains(ids)) {
                        getConstraint(ids)?.propertySet?.mVisibilityMode = ConstraintSet.VISIBILITY_MODE_IGNORE
                    }
                }
            }
        }
    } ?: ConstraintSet()
}

fun genConstraintSet(context: Context, configCsId: Int, ignoreVisibility: Boolean = true, vararg exclude: Int) : ConstraintSet {
    // The layout is inflated with no parent. If its root is not a ConstraintLayout, the safe cast
    // gives null and an empty set is returned.
    val holderView = LayoutInflater.from(context).inflate(configCsId, null)
    return (holderView as? ConstraintLayout).genConstraintSet(ignoreVisibility, *exclude)
}

/**
 * Each action defaults to returning null, so an omitted branch yields null.
 */
inline fun <R> ternaryOp(crossinline condition: () -> Boolean,
                         crossinline actionA: () -> R? = { null },
                         crossinline actionB: () -> R? = { null }): R? {
    return if (condition()) actionA() else actionB()
}

inline fun <R> Boolean?.ternaryOp(
        crossinline actionA: () -> R? = { null },
        crossinline actionB: () -> R? = { null }): R? {
    // A null receiver returns null without running either action.
    return when (this) {
        true -> actionA()
        null -> null
        else -> actionB()
    }
}

fun printLogWithCallLocation(level: Int, tag: String?, msg: String?) {
    if (BuildConfig.DEBUG) {
        var tagg = tag
        var msgg = ""
        // With a blank or null tag, the call location becomes the tag and the message is kept,
        // with null turned into "". Otherwise the location is prepended to the message.
        if (tag == null || tag.isBlank()) {
            tagg = "".prependCallLocation()
            msg?.let {
                msgg = it
            }
        } else {
            msgg = msg.prependCallLocation()
        }
        // Any level other than the five Log constants logs nothing.
        when (level) {
            Log.VERBOSE -> Log.v(tagg, msgg)
            Log.DEBUG -> Log.d(tagg, msgg)
            Log.INFO -> Log.i(tagg, msgg)
            Log.WARN -> Log.w(tagg, msgg)
            Log.ERROR -> Log.e(tagg, msgg)
            else -> {
            }
        }
    }
}

fun getViewPos(v: View?): IntArray {
    // Both entries stay -1 for a null view. Otherwise they hold the view's on-screen x and y.
    val result = IntArray(2) { -1 }
    if (v != null) {
        v.getLocationOnScreen(result)
    }
    return result
}

@Suppress("DEPRECATION")
fun Dialog.setStatusBarFullTransparent() {
    // From API 21 the content is laid out under the status bar and the bar is drawn transparent.
    // From 19 to 20 the translucent flag is used instead. Below that, and when the window is null,
    // nothing happens.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//21表示5.0
        window?.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            decorView.systemUiVisibility =  View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.TRANSPARENT
        }
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//19表示4.4
        window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    }
}

@Suppress("DEPRECATION")
fun Dialog.setNavigationBarTransparent() {
    // Only the navigation bar is changed here, and the version split is the same as for the status
    // bar.
    if (Build.VERSION.SDK_INT >= 21) {//21表示5.0
        window?.apply {
            navigationBarColor = Color.TRANSPARENT
        }
    } else if (Build.VERSION.SDK_INT >= 19) {//19表示4.4
        window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
    }
}

inline fun SpannableStringBuilder.append(text: String,
                                         colorString: String = "#FE4545",
                                         isBold: Boolean = false,
                                         crossinline onClick: () -> Unit = {})
        : SpannableStringBuilder {
    // The span starts at the builder's length before the append, so it covers exactly the new
    // text.
    val total = this.length
    this.append(text)
    // The colour is parsed on every draw, so an invalid colour string throws at draw time, not
    // here. Clicks reach onClick only when the TextView has a movement method such as
    // LinkMovementMethod.
    this.setSpan(object : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            ds.color = Color.parseColor(colorString)
            if (isBold) {
                ds.isAntiAlias = true
            }
            ds.isFakeBoldText = isBold
            ds.isUnderlineText = false
        }

        override fun onClick(widget: View) {
            onClick.invoke()
        }
    }, total, total + text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

/**
 * Building a new drawable from the constant state before mutate keeps the change away from other
 * drawables that share that state. Without a constant state, the original is wrapped and mutated.
 * A null receiver gives null.
 */
fun Drawable?.mutateDrawable(): Drawable? {
    return this?.let {
        ((it.constantState?.newDrawable()) ?: it)
            .let { continual -> DrawableCompat.wrap(continual).mutate() }
    }
}

/**
 * Builds a synthetic stack trace and uses it to extract the file and line number
 * of the caller, which is prepended to the receiver text.
 */
fun String?.prependCallLocation(): String {
    // In release builds the whole string is empty, message included.
    if (!BuildConfig.DEBUG) {
        return ""
    }

    val stackTrace = Throwable().stackTrace

    val length: Int = stackTrace.size
    // Throws IllegalStateException when the trace is too short to hold the caller frame.
    check(length > CALL_STACK_INDEX) { "Synthetic stacktrace didn't have enough elements: are you using proguard?" }

    // The frame is formatted as ".(Name.kt:Line)". Any file name without ".kt", including a null
    // one, gets ".java". An exception's message becomes the location instead.
    val fullClassName = { it: StackTraceElement ->
        try {
            val className: String = extractClassName(it)
            val lineNumber: Int = it.lineNumber
            val isKotlin = it.fileName?.contains(".kt") == true
            ".($className${if (isKotlin) ".kt" else ".java"}:$lineNumber)"
        } catch (e: Exception) {
            e.message ?: ""
        }
    }

    val first = fullClassName(stackTrace[CALL_STACK_INDEX])
    var temp = first

    // cut the part after '$' from the location and keep the full class name as extra
    var extra = ""
    // Example: ".(Outer$Inner.kt:40)" becomes ".(Outer.kt:40)" with extra "Outer$Inner". Once the
    // .kt branch has run, temp has no '$', so the .java branch is skipped.
    try {
        if (temp.contains(".kt") && temp.contains("$")) {
            extra = temp.let {
                val start = it.indexOf('$')
                val end = it.indexOf(".kt")
                temp = it.replaceRange(start, end, "")
                it.substring(
                        startIndex = it.indexOf('('.toString()) + 1,
                        endIndex = it.indexOf(".kt")
                )
            }
        }
        if (temp.contains(".java") && temp.contains("$")) {
            extra = temp.let {
                val start = it.indexOf('$')
                val end = it.indexOf(".java")
                temp = it.replaceRange(start, end, "")
                val elements = it.substring(
                        startIndex = it.indexOf('('.toString()) + 1,
                        endIndex = it.indexOf(".java")
                )
                elements
            }
        }
    } catch (e: Exception) {
        if (BuildConfig.DEBUG) {
            Log.e("tagg", "prependCallLocation: internal error, msg=${e.message}")
        }
    }
    // The result is "location - (extra) - message", with the extra part left out when blank and a
    // null receiver used as "".
    return "$temp${if (extra.isBlank()) "" else " - ($extra)"} - ${this ?: ""}"
}

/**
 * Extracts the class name without package and anonymous-class suffixes from a [StackTraceElement].
 */
@Suppress("NAME_SHADOWING")
internal fun extractClassName(element: StackTraceElement): String {
    // Example: "com.x.MainActivity$onCreate$1" loses "$1", then its package, and gives
    // "MainActivity$onCreate". A name with no dot is kept whole because lastIndexOf returns -1.
    var tag = element.className
    val m = ANONYMOUS_CLASS.matcher(tag)
    if (m.find()) {
        tag = m.replaceAll("")
    }
    return tag.substring(tag.lastIndexOf('.') + 1)
}

/**
 * The arguments are max then min, so 15.restraint(10, 0) is 10 and -3 gives 0. If min exceeds max,
 * max wins: 5.restraint(0, 10) gives 0.
 */
fun <T : Comparable<T>> T.restraint(max: T, min: T): T {
    return this.coerceAtLeast(min).coerceAtMost(max)
}

/**
 * A null list gives an empty list. Otherwise items are added one by one in order.
 */
fun <T> List<T>?.toObservableList(): MutableObservableList<T> {
    val ret = MutableObservableList<T>()
    this?.forEach {
        ret.add(it)
    }
    return ret
}

/**
 * A null receiver does nothing. Focus is not requested here.
 */
fun EditText?.openKeyboard(ctx: Context) {
    this?.apply {
        val imm =
                ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(this, InputMethodManager.SHOW_FORCED)
    }
}

fun EditText?.closeKeyboard(ctx: Context) {
    this?.apply {
        val imm =
                ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hiding uses the field's window token with no flags.
        imm.hideSoftInputFromWindow(this.windowToken, 0)
    }
}

/**
 * Both convertNum overloads delegate to StringUtils, and the Int overload passes its decimal text.
 */
fun String.convertNum(): String = StringUtils.convertNum(this)

fun Int.convertNum(): String = StringUtils.convertNum(this.toString())

/**
 * Because exclude is a vararg after a Boolean, this overload and the next let callers pass ids
 * without ignoreVisibility, which is then always true.
 */
fun genConstraintSet(context: Context, configCsId: Int, vararg exclude: Int): ConstraintSet = genConstraintSet(context, configCsId, true, *exclude)

fun genConstraintSet(layout: ConstraintLayout?, vararg exclude: Int): ConstraintSet = layout.genConstraintSet(true, *exclude)
