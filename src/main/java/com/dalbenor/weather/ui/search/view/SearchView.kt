/*
 * A horizontal search bar that inflates its layout into itself and forwards back, right-button and
 * keyboard-submit events to a Listener. Every text change toggles the clear icon and switches the
 * right button between cancel (empty field) and search (text present). Styled attributes read once
 * in init decide whether the cancel label is used and tint the right button and the box stroke.
 */
package com.dalbenor.weather.ui.search.view

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.google.android.material.internal.TextWatcherAdapter
import com.dalbenor.weather.R
import com.dalbenor.weather.databinding.SearchViewLayoutBinding

class SearchView(
    context: Context?, attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    /**
     * Bound in init right after inflation; all the click wiring below depends on it.
     */
    lateinit var binding: SearchViewLayoutBinding
    /**
     * Calls go through a null check, so events fired before a listener is set are dropped.
     */
    var listener: Listener? = null
    /**
     * When false, the right button always reads search.
     */
    private var showCancel = true

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        View.inflate(context, R.layout.search_view_layout, this)
        binding = SearchViewLayoutBinding.bind(this)

        binding.ivSearchBack.setOnClickListener {
            listener?.onBackClick()
        }

        binding.tvRight.setOnClickListener {
            listener?.onRightButtonClick()
        }


        binding.ivSearchClose.setOnClickListener {
            // Clearing fires afterTextChanged with empty text, which notifies onTextCleared and
            // hides this icon.
            binding.edtSearch.text = null
        }

        // Any editor action id submits the search and is reported as consumed.
        binding.edtSearch.setOnEditorActionListener { _, _, _ ->
            submitSearch()
            true
        }

        binding.edtSearch.addTextChangedListener(object : TextWatcherAdapter() {

            override fun afterTextChanged(editable: Editable) {
                handleTextChanged(editable.toString())
            }
        })

        // 按下标读取 SearchView 的自定义属性
        context?.obtainStyledAttributes(attrs, R.styleable.SearchView)
            ?.also { ta ->
                showCancel = ta.getBoolean(9, true)
                // Attributes are read by fixed index; missing colors fall back to color_25AA61,
                // and showCancel defaults to true. If context is null, the whole block is skipped
                // and the defaults stay.
                val rightColor =
                    ta.getColor(14, resources.getColor(R.color.color_25AA61))
                binding.tvRight.setTextColor(rightColor)

                val boxLayoutColor =
                    ta.getColor(13, resources.getColor(R.color.color_25AA61))
                binding.searchBoxLayout.shapeMaker.setStrokeColor(boxLayoutColor)
                binding.searchBoxLayout.shapeMaker.apply()
                ta.recycle()
            }


        // Starts in state 1, matching the empty field, so the label reads cancel when showCancel
        // is true.
        setRightButtonState(1)
    }

    private fun handleTextChanged(text: String) {
        val state: Int

        // State 0 means text is present; state 1 means the field is empty.
        if (text.isNotEmpty()) {
            state = 0
            binding.ivSearchClose.visibility = VISIBLE
        } else {
            state = 1
            listener?.onTextCleared()
            binding.ivSearchClose.visibility = GONE
        }

        setRightButtonState(state)
    }


    private fun setRightButtonState(state: Int) {
        // The current state is kept on the view's tag.
        binding.tvRight.tag = state
        binding.tvRight.run {
            if (showCancel && state == 1) {
                setText(R.string.cancel)
            } else {
                setText(R.string.search)
            }
        }
    }

    fun submitSearch() {
        val searchText = getSearchText()
        // Empty text never reaches onSearch; whitespace-only text is not empty, so it is passed
        // on.
        if (searchText.isEmpty()) {
            return
        }

        listener?.onSearch(searchText)
    }

    fun setSearchStyle(style: Int) {
        // Other style values leave the back icon unchanged.
        when (style) {
            DEFAULT_STYLE -> {
                binding.ivSearchBack.setImageResource(R.drawable.ic_back_white)
            }
            LIGHT_STYLE -> {
                binding.ivSearchBack.setImageResource(R.drawable.icon_back)
            }
        }
    }

    companion object {
        const val DEFAULT_STYLE = 0
        const val LIGHT_STYLE = 1
    }

    fun setText(text: String) {
        binding.edtSearch.setText(text)
        // Moves the cursor to the end; setting the text also runs afterTextChanged, which updates
        // the clear icon and the right button.
        binding.edtSearch.setSelection(binding.edtSearch.length())
    }

    fun hideBackButton() {
        binding.ivSearchBack.visibility = GONE
    }

    /**
     * Never null; returns an empty string when the field has no text.
     */
    fun getSearchText(): String = binding.edtSearch.text?.toString() ?: ""

    fun setSearchListener(listener: Listener) {
        this.listener = listener
    }

    interface Listener {
        fun onBackClick()
        fun onTextCleared()
        fun onSearch(keyword: String)
        fun onRightButtonClick()
    }
}
