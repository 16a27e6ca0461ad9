/*
 * Shows a bottom sheet with an optional title, a grid of items and a cancel row, in a window laid
 * out behind a transparent status bar. The observable item list is wrapped in a DialogAdapter and
 * then in a ReactiveAdapter bound to the given lifecycle owner, and ItemHolder fills each item
 * view through bindAction. A click on the content frame or on the cancel row dismisses the sheet
 * directly. onCancel instead notifies cancelListener before it dismisses, and dismiss clears that
 * listener.
 */
package com.dalbenor.weather.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialog
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixdatia.android.arch.adapter.ReactiveAdapter
import com.ixdatia.android.arch.adapter.UnbindableVH
import com.dalbenor.lib_base.layout.TDConstraintLayout
import com.dalbenor.weather.R

import app.observable.ChangeObservableList
import app.observable.ObservableArrayList

import dialog.DialogAdapter
import dialog.DialogCancelListener

/**
 * layoutId is the layout of one item. ordersCount is the grid span count and must be at least 1,
 * or GridLayoutManager throws. The items list is bound through a ReactiveAdapter tied to
 * lifecycleOwner.
 */
class CustomBottomDialog<T : Any> constructor(
    ctx: Context,
    private val lifecycleOwner: LifecycleOwner,
    @androidx.annotation.LayoutRes val layoutId: Int,
    ordersCount: Int,
    decoration: RecyclerView.ItemDecoration?,
    private val items: ChangeObservableList<T>?,
    val bindAction: ((View, T) -> Unit)?,
    title: String?
) : AppCompatDialog(
    ctx,
    R.style.BottomDialogStyle
),
    DialogCancelListener {

    /**
     * A grid of the default span count.
     */
    constructor(
        ctx: Context,
        lifecycleOwner: LifecycleOwner,
        @androidx.annotation.LayoutRes layoutId: Int,
        decoration: RecyclerView.ItemDecoration?,
        items: ChangeObservableList<T>?,
        bindAction: ((View, T) -> Unit)?,
        title: String?
    ) : this(ctx, lifecycleOwner, layoutId, DEFAULT_SPAN_COUNT, decoration, items, bindAction, title)

    init {
        setCancelable(true)
        // A tap on the content frame itself, outside any view that handles its own clicks, closes
        // the dialog.
        findViewById<FrameLayout>(android.R.id.content)
            ?.setOnClickListener { dismiss() }

        // The view is inflated without a parent, so the bottom gravity and the full width come
        // from the layout params passed to setContentView.
        val contentView = LayoutInflater.from(context)
            .inflate(R.layout.custom_bottom_dialog_layout, null, false)
        val layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.BOTTOM
        }
        setContentView(contentView, layoutParams)
        // A null or empty title hides the title view instead of leaving a blank line.
        if (title.isNullOrEmpty()){
            findViewById<TextView>(R.id.tvBottomTitle)!!.isVisible=false
        }else {
            findViewById<TextView>(R.id.tvBottomTitle)!!.isVisible=true
            findViewById<TextView>(R.id.tvBottomTitle)!!.text=title
        }

        findViewById<TDConstraintLayout>(R.id.root)!!
            .setRippleColor(Color.TRANSPARENT)
        // This row dismisses without calling onCancel, so cancelListener is not notified from
        // here.
        findViewById<TextView>(R.id.item_cancel)!!
            .setOnClickListener { this.dismiss() }

        val publishList: RecyclerView = findViewById(R.id.rv_content)!!
        publishList.apply {
            itemAnimator = null
            // The grid has ordersCount columns; with the default of 3, seven items fill two full
            // rows plus one item on a third.
            layoutManager = GridLayoutManager(ctx, ordersCount)
            decoration?.let {
                addItemDecoration(it)
            }
            // A null items list is replaced by a new empty list, so the grid shows nothing instead
            // of failing.
            adapter = ReactiveAdapter(
                DialogAdapter(this@CustomBottomDialog, this@CustomBottomDialog.items ?: ObservableArrayList()),
                this@CustomBottomDialog.lifecycleOwner
            )
        }
        // Transparent status bar drawn behind the dialog
        val window = this.window
        if (window != null) {
            val statusBarColor = Color.TRANSPARENT
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            // Lets the content extend under the status bar and keeps the layout stable when the
            // system bars change.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = statusBarColor
        }
    }

    /**
     * Because the listener is cleared after dismissing, a later onCancel no longer notifies the
     * old listener.
     */
    override fun dismiss() {
        super.dismiss()
        this.cancelListener = null
    }

    var cancelListener: ActionSheetCancelListener? = null

    override fun onCancel() {
        this.cancelListener?.run {
            this.onCancel()
        }
        this.dismiss()
    }

    override fun show() {
        window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        super.show()
        window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
    }

    inner class ItemHolder(val view: View) :
        UnbindableVH<T>(view) {

        /**
         * With no bindAction, the item view is left as it was inflated.
         */
        override fun bind(t: T) {
            bindAction?.invoke(view, t)
        }


    }

    companion object {
        const val defaultValue = 0

        /** The span count when the caller gives none. */
        const val DEFAULT_SPAN_COUNT = 3
    }
}
