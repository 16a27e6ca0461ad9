/*
 * Form field for picking a date. A click hides the soft keyboard and opens a year-month-day picker
 * over the activity's content view. The picked date is stored as text, and that one string is both
 * the field's value and the text the option view shows.
 */
package com.dalbenor.weather.ui.publish.controller

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.dalbenor.weather.dialog.TimePickerHelper
import com.dalbenor.weather.ui.publish.widget.PublishOptionView
import java.util.Calendar

class PublishDateSelectController(
    val activity: Activity,
    key: String,
    val optionView: PublishOptionView
) :
    AbstractOptionController(key, optionView.isRequired()) {

    private val mCalendar = Calendar.getInstance()

    init {
        optionView.setOnClickListener {
            hideSoft()
            showDateDialog()
        }
    }

    /**
     * Starts empty, so a fresh form reports this field as unfilled.
     */
    private var mDate: String = ""

    override fun isNotEmpty(): Boolean {
        return mDate.isNotEmpty()
    }

    override fun getValue(): String {
        return mDate
    }


    private fun hideSoft() {
        // Acts only when some view has focus; with no focused window token there is nothing to
        // hide.
        activity.currentFocus?.windowToken?.apply {
            (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(
                this,
                InputMethodManager.RESULT_UNCHANGED_SHOWN
            )
        }
    }

    private fun showDateDialog() {
        TimePickerHelper.inst(activity).show(
            activity.findViewById(android.R.id.content),
            TimePickerHelper.TimePickerType.YYYYMMDD
        ) {
            // A null result keeps the previously chosen date.
            if (null == it) {
                return@show
            }
            mCalendar.time = it
            // Calendar months are zero-based, hence the +1. Month and day are zero-padded to two
            // digits, so the fourth month becomes 04.
            mDate = String.format(
                "%d-%02d-%02d",
                mCalendar[Calendar.YEAR],
                mCalendar[Calendar.MONTH] + 1,
                mCalendar[Calendar.DATE]
            )
            //刷新对应的UI

            optionView.getSelectText()?.text = mDate

        }
    }
}
