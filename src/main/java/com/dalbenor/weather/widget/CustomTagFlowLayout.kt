package com.dalbenor.weather.widget

import android.content.Context
import android.util.AttributeSet
import com.zhy.view.flowlayout.TagFlowLayout

/**
 * Keeps the last listener passed to setOnTagClickListener so it can be read back. Passing null
 * clears it.
 */
class CustomTagFlowLayout(context: Context, attrs: AttributeSet?) :
    TagFlowLayout(context, attrs) {

    constructor(context: Context) : this(context, null)

    private var clickListener: TagFlowLayout.OnTagClickListener? = null

    override fun setOnTagClickListener(onTagClickListener: TagFlowLayout.OnTagClickListener?) {
        super.setOnTagClickListener(onTagClickListener)
        clickListener = onTagClickListener
    }

    fun getTagClickListener(): TagFlowLayout.OnTagClickListener? {
        return this.clickListener
    }
}
