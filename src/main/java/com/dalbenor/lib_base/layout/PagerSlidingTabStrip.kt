/*
 * Horizontal tab strip bound to a ViewPager. setViewPager registers a private page listener and
 * builds one TextView tab per adapter page from the page titles. Page scroll callbacks then update
 * currentPosition and currentPositionOffset, scroll the strip and trigger onDraw, which slides the
 * indicator between the current tab and the next. The selected tab's colour follows
 * onPageSelected, and each callback is passed on to delegatePageListener. Changing shouldExpand or
 * the tab padding rebuilds the tabs.
 */
package com.dalbenor.lib_base.layout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.dalbenor.lib_base.R

/**
 * Tab strip for a ViewPager: one text tab per page title, scrolled so the selected tab stays in
 * view, with an indicator line drawn under the selected tab.
 */
class PagerSlidingTabStrip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    /**
     * This is the scroll view's only child. With isFillViewport it is at least as wide as the
     * strip, which lets expanded tabs share that width.
     */
    private val tabsContainer = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
    private val pageListener = PageListener()
    private var pager: ViewPager? = null
    private var tabCount = 0
    private var currentPosition = 0
    private var currentPositionOffset = 0f
    /**
     * The scroll x last applied, so repeated requests for the same place are skipped.
     */
    private var lastScrollX = 0

    private val rectPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }

    /** Colour and height of the line under the selected tab. */
    var indicatorColor = ContextCompat.getColor(context, R.color.green)
    /**
     * dp sizes are converted once, at construction, with the display density; for example, 2dp at
     * density 3 gives 6px.
     */
    var indicatorHeight = dp(2f)

    /** Width of the indicator line; 0 spans the whole tab. */
    var indicatorWidth = 0

    /** Colour and height of the line along the whole bottom of the strip. */
    var underlineColor = Color.TRANSPARENT
    var underlineHeight = 0

    /** When true the tabs share the strip's width equally. */
    var shouldExpand = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    private var tabPaddingLeftRight = dp(12f)
    var scrollOffset = dp(52f)
    var tabTextSize = 15f
    var tabTextColor = ContextCompat.getColor(context, R.color.c_666666)
    var selectedTabTextColor = ContextCompat.getColor(context, R.color.green)

    /** Forwarded page-change events of the bound pager. */
    var delegatePageListener: ViewPager.OnPageChangeListener? = null

    init {
        isFillViewport = true
        // The indicator is painted in onDraw, so drawing is switched on for this ViewGroup.
        setWillNotDraw(false)
        addView(tabsContainer)
    }

    /**
     * requireNotNull throws IllegalArgumentException when the pager has no adapter; the pager has
     * been stored by then.
     */
    fun setViewPager(pager: ViewPager) {
        this.pager = pager
        requireNotNull(pager.adapter) { "ViewPager does not have adapter instance." }
        // Removing the listener first keeps it from being added twice when the same pager is set
        // again.
        pager.removeOnPageChangeListener(pageListener)
        pager.addOnPageChangeListener(pageListener)
        notifyDataSetChanged()
    }

    fun setTabPaddingLeftRight(paddingPx: Int) {
        tabPaddingLeftRight = paddingPx
        notifyDataSetChanged()
    }

    fun setOnPageChangeListener(listener: ViewPager.OnPageChangeListener?) {
        delegatePageListener = listener
    }

    /** Rebuilds the tabs from the pager adapter's page titles. */
    fun notifyDataSetChanged() {
        // Until a pager with an adapter is set, there is nothing to build.
        val adapter = pager?.adapter ?: return
        tabsContainer.removeAllViews()
        tabCount = adapter.count
        // A null title becomes an empty tab, so the tab count always equals the adapter count.
        for (i in 0 until tabCount) {
            addTextTab(i, adapter.getPageTitle(i)?.toString() ?: "")
        }
        currentPosition = pager?.currentItem ?: 0
        updateTabStyles()
        // Posted, because a tab's left position is known only after the new tabs are laid out.
        post { scrollToChild(currentPosition, 0) }
    }

    private fun addTextTab(position: Int, title: String) {
        val tab = TextView(context).apply {
            text = title
            gravity = Gravity.CENTER
            setSingleLine()
            isFocusable = true
            // Each tab captures its index, so tapping it selects that page; the page listener then
            // restyles the tabs and scrolls.
            setOnClickListener { pager?.currentItem = position }
            setPadding(tabPaddingLeftRight, 0, tabPaddingLeftRight, 0)
        }
        // Expanded tabs get width 0 and weight 1, so each takes an equal share. Otherwise each tab
        // is as wide as its text plus padding.
        val params = if (shouldExpand) {
            LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f)
        } else {
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        tabsContainer.addView(tab, position, params)
    }

    private fun updateTabStyles() {
        // Uses the pager's current item when a pager is bound, and the stored position otherwise.
        val selected = pager?.currentItem ?: currentPosition
        for (i in 0 until tabCount) {
            (tabsContainer.getChildAt(i) as? TextView)?.apply {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, tabTextSize)
                setTextColor(if (i == selected) selectedTabTextColor else tabTextColor)
            }
        }
    }

    private fun scrollToChild(position: Int, offset: Int) {
        if (tabCount == 0) return
        val child = tabsContainer.getChildAt(position) ?: return
        var newScrollX = child.left + offset
        // Except at the very start, the target moves left by scrollOffset so the previous tab
        // stays partly visible; for example, a tab at left 300 with a scrollOffset of 156 scrolls
        // to 144.
        if (position > 0 || offset > 0) {
            newScrollX -= scrollOffset
        }
        if (newScrollX != lastScrollX) {
            lastScrollX = newScrollX
            scrollTo(newScrollX, 0)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (isInEditMode || tabCount == 0) return
        val height = height

        // the line under the selected tab, moving with the page offset
        val currentTab = tabsContainer.getChildAt(currentPosition) ?: return
        var lineLeft = currentTab.left.toFloat()
        var lineRight = currentTab.right.toFloat()
        // While the pages are dragged toward the next tab, the two tabs' edges are blended. At
        // offset 0.25, between tabs whose left edges are 0 and 100, the line's left edge is 25.
        if (currentPositionOffset > 0f && currentPosition < tabCount - 1) {
            val nextTab = tabsContainer.getChildAt(currentPosition + 1)
            lineLeft = currentPositionOffset * nextTab.left + (1f - currentPositionOffset) * lineLeft
            lineRight = currentPositionOffset * nextTab.right + (1f - currentPositionOffset) * lineRight
        }
        // A fixed indicatorWidth is centred on the blended tab span instead of filling it.
        if (indicatorWidth > 0) {
            val center = (lineLeft + lineRight) / 2
            lineLeft = center - indicatorWidth / 2f
            lineRight = center + indicatorWidth / 2f
        }
        rectPaint.color = indicatorColor
        // The indicator fills the bottom indicatorHeight pixels of the strip.
        canvas.drawRect(lineLeft, (height - indicatorHeight).toFloat(), lineRight, height.toFloat(), rectPaint)

        if (underlineHeight > 0) {
            rectPaint.color = underlineColor
            // The underline spans the whole tab container, so it also runs under tabs scrolled out
            // of view.
            canvas.drawRect(0f, (height - underlineHeight).toFloat(), tabsContainer.width.toFloat(), height.toFloat(), rectPaint)
        }
    }

    private inner class PageListener : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            currentPosition = position
            currentPositionOffset = positionOffset
            val child = tabsContainer.getChildAt(position)
            if (child != null) {
                // The pixel offset lets the strip follow the drag across the current tab's width.
                scrollToChild(position, (positionOffset * child.width).toInt())
            }
            invalidate()
            delegatePageListener?.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageScrollStateChanged(state: Int) {
            // When scrolling settles, the strip snaps to the selected tab with no offset.
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                scrollToChild(pager?.currentItem ?: 0, 0)
            }
            delegatePageListener?.onPageScrollStateChanged(state)
        }

        override fun onPageSelected(position: Int) {
            updateTabStyles()
            delegatePageListener?.onPageSelected(position)
        }
    }

    private fun dp(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()

    companion object {
        /**
         * Gives the strip the underline look: a short indicator line of [indicatorWidth] pixels
         * under the selected tab, no full-width underline, theme-coloured selected text.
         */
        @JvmStatic
        fun setupUnderlineTabs(context: Context, strip: PagerSlidingTabStrip, indicatorWidth: Int) {
            // Only properties change here, and invalidate redraws the indicator without rebuilding
            // tabs. The new text colours take effect at the next restyle, when the tabs are
            // rebuilt or a page is selected.
            strip.indicatorWidth = indicatorWidth
            strip.indicatorColor = ContextCompat.getColor(context, R.color.green)
            strip.underlineHeight = 0
            strip.selectedTabTextColor = ContextCompat.getColor(context, R.color.green)
            strip.tabTextColor = ContextCompat.getColor(context, R.color.c_666666)
            strip.invalidate()
        }
    }
}
