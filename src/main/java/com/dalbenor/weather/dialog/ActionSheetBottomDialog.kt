/*
 * Shows a full-width sheet anchored to the bottom, with six fixed rows filled from the item list
 * in order; rows past the end of the list are hidden. A row click reports the row's index to the
 * item listener and closes the sheet, while the cancel row goes through onCancel. Listeners can be
 * set or replaced at any time before a tap, because each click reads the field when it happens.
 */
package com.dalbenor.weather.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.core.view.isVisible
import com.dalbenor.weather.R
import com.dalbenor.weather.databinding.ActionSheetBottomDialogLayoutBinding

import androidx.appcompat.app.AppCompatDialog

import dialog.DialogCancelListener

/**
 * A bottom sheet of up to six text rows (the items) and a cancel row. A tapped row is reported by
 * its index, then the sheet closes.
 */
class ActionSheetBottomDialog(context: Context, items: List<String>) :
    AppCompatDialog(context, R.style.BottomDialogStyle), DialogCancelListener {

    private var itemListener: ActionSheetItemClickListener? = null
    private var cancelListener: ActionSheetCancelListener? = null

    init {
        val binding = ActionSheetBottomDialogLayoutBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        // Only these six rows exist, so items beyond the sixth are never shown.
        val rows = listOf(binding.item1, binding.item2, binding.item3, binding.item4, binding.item5, binding.item6)
        // divider i sits below row i; rows without an item are hidden with their divider
        val dividers = listOf(binding.divider1, binding.divider2, binding.divider3, binding.divider4, binding.divider5)
        rows.forEachIndexed { index, row ->
            val item = items.getOrNull(index)
            row.isVisible = item != null
            // A divider shows only when another item follows its row: with three items, dividers 0
            // and 1 show and dividers 2 to 4 are hidden.
            dividers.getOrNull(index)?.isVisible = index + 1 < items.size
            row.text = item
            row.setOnClickListener {
                itemListener?.onItemClick(index)
                dismiss()
            }
        }
        binding.itemCancel.setOnClickListener { onCancel() }
    }

    fun setItemListener(listener: ActionSheetItemClickListener?) {
        itemListener = listener
    }

    fun setCancelListener(listener: ActionSheetCancelListener?) {
        cancelListener = listener
    }


    /**
     * The window is not focusable while it is being shown and becomes focusable right after.
     */
    override fun show() {
        window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        super.show()
        window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
    }

    override fun dismiss() {
        super.dismiss()
    }

    /**
     * The listener is told first, then the sheet closes.
     */
    override fun onCancel() {
        cancelListener?.onCancel()
        dismiss()
    }
}
