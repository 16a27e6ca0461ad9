/*
 * Builds one publish-form row from XML attributes: a white rounded background, then a select,
 * text-input or price-input layout chosen by the option type. Its title label takes the title and
 * required flag from the attributes, and any edit field is limited to one line and to the input
 * type given.
 */
package com.dalbenor.weather.ui.publish.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.dalbenor.weather.R
import com.dalbenor.weather.databinding.PublishOptionInputLayoutBinding
import com.dalbenor.weather.databinding.PublishOptionPriceInputBinding
import com.dalbenor.weather.databinding.PublishOptionSelectLayoutBinding
import app.ui.filter.DecimalInputFilter

class PublishOptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    /**
     * titleView is set for types 1 to 3, selectText only for type 1, editText for types 2 and 3,
     * and priceBinding only for type 3; the others stay null.
     */
    var titleView: ItemTitleTextView? = null

    var selectText: TextView? = null

    var editText: EditText? = null

    var priceBinding: PublishOptionPriceInputBinding? = null

    var isRequired: Boolean = false

    init {
        val drawable = MaterialShapeDrawable().also {
            it.fillColor = ColorStateList.valueOf(Color.WHITE)
        }
        val arr = context.obtainStyledAttributes(attrs, R.styleable.PublishOptionView)
        // This defaults to 1, the select layout. A value outside 1..3 inflates nothing, so every
        // view field stays null and getTitle returns "".
        val optionType = arr.getInt(6, 1)
        val title = arr.getString(5)
        isRequired = arr.getBoolean(3, false)
        val inputType = arr.getInt(0, 0)
        val topCornerSize = arr.getDimension(9, 0f)
        val bottomCornerSize = arr.getDimension(1, 0f)
        // The top corners share one size and the bottom corners another, and each defaults to 0,
        // which gives square corners.
        drawable.shapeAppearanceModel = ShapeAppearanceModel.builder()
            .setTopLeftCornerSize(topCornerSize)
            .setTopRightCornerSize(topCornerSize)
            .setBottomLeftCornerSize(bottomCornerSize)
            .setBottomRightCornerSize(bottomCornerSize)
            .build()
        background = drawable
        val inflater = LayoutInflater.from(context)
        when (optionType) {
            1 -> {
                // The two-argument generated inflate attaches the layout's views straight into
                // this ConstraintLayout, with no extra wrapper.
                val viewBinding = PublishOptionSelectLayoutBinding.inflate(inflater, this)
                titleView = viewBinding?.title
                selectText = viewBinding?.selectValueText
            }
            2 -> {
                val viewBinding = PublishOptionInputLayoutBinding.inflate(inflater, this)
                titleView = viewBinding?.title
                editText = viewBinding?.editText
            }
            3 -> {
                priceBinding = PublishOptionPriceInputBinding.inflate(inflater, this)
                titleView = priceBinding?.title
                editText = priceBinding?.editText
                val priceUnitStr = arr.getString(7)
                val priceExplain = arr.getBoolean(8, false)
                priceBinding?.explain?.visibility = if (priceExplain) View.VISIBLE else GONE
                if (!priceUnitStr.isNullOrEmpty()) {
                    priceBinding?.priceUnitText?.text = priceUnitStr
                }
            }
        }
        // The text must be set before setIsRequired, which appends the asterisk to the current
        // text; in the other order, the title would replace the starred text.
        titleView?.text = title
        titleView?.setIsRequired(isRequired)
        editText?.let {
            it.maxLines = 1
            it.ellipsize = TextUtils.TruncateAt.END
            if (optionType == 3) {
                val digitKeyListener = DigitsKeyListener.getInstance("01234567890.")
                it.filters = arrayOf<InputFilter>(digitKeyListener, DecimalInputFilter())
                it.inputType = InputType.TYPE_CLASS_NUMBER
                // This is assigned after inputType because setting the input type installs the
                // number-class key listener, which does not accept '.'; this order keeps the
                // decimal point typable.
                it.keyListener = digitKeyListener
            } else if (inputType != 0) {
                // Phone input is entered as plain digits, limited to 11 characters
                it.inputType = if (inputType == 3) InputType.TYPE_CLASS_NUMBER else inputType
                // TYPE_CLASS_PHONE is 3, so this is the same attribute value that was remapped to
                // the number class just above.
                if (inputType == InputType.TYPE_CLASS_PHONE) {
                    it.filters = arrayOf(InputFilter.LengthFilter(11))
                }
            }
        }
        // The array is recycled only after the price attributes read inside the when, which need
        // it still open.
        arr.recycle()
    }

    fun getTitle(): String {
        return titleView?.getTitle() ?: ""
    }

}
