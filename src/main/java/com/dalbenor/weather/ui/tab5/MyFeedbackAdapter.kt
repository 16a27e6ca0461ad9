/*
 * Binds each feedback record to one list row, showing its text, creation and reply times, and a
 * reply status that switches the reply block on or off. When the record carries an image string,
 * the string is split on commas and shown as a three-column inner grid. Each bind builds a fresh
 * layout manager and image adapter for that grid. One spacing decoration is shared by every row's
 * grid and is detached before it is attached again, so a recycled row never stacks it.
 */
package com.dalbenor.weather.ui.tab5

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.norsarel.libnetwork.model.FeedbackModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DensityUtil
import com.dalbenor.lib_base.App
import com.dalbenor.weather.R
import com.dalbenor.weather.widget.image.lib.CommonGridImageChooseAdapter
import com.dalbenor.weather.widget.image.nineGrid.FullyGridLayoutManager
import tab5.actions.ImageGridChooseListener
import java.util.ArrayList
import com.dalbenor.lib_base.image.lib.ImageChooseHelper

class MyFeedbackAdapter(list: MutableList<FeedbackModel>) :
    BaseQuickAdapter<FeedbackModel, BaseViewHolder>(R.layout.layout_item_feedback, list) {
    /**
     * Shared by all rows. The 10dp spacing is converted to pixels once, for a span count of 3 that
     * matches the inner grid's three columns.
     */
    @JvmField
    val itemDecoration = GridSpacingItemDecoration(3, DensityUtil.dip2px(App.appContext, 10f), false)

    override fun convert(holder: BaseViewHolder, item: FeedbackModel) {
        holder.setText(R.id.tvTitle, item.fedContent)
        var llReFeedback = holder.getView<LinearLayout>(R.id.llReFeedback)
        var recyclerView = holder.getView<RecyclerView>(R.id.mRecyclerView)
        var tvReStatus = holder.getView<TextView>(R.id.tvReStatus)
        var tvTime = holder.getView<TextView>(R.id.tvFeedbackTime)
        var tvReTime = holder.getView<TextView>(R.id.tvReFeedbackTime)
        holder.getView<TextView>(R.id.tvReFeedback).text = item.fedReply
        tvReTime.text = item.replyTime
        tvTime.text = item.createTime

        // Only the string "1" counts as replied. Any other value, null included, hides the reply
        // block and shows the grey unreplied label.
        if (item.fedStatus=="1") {
            llReFeedback.visibility = View.VISIBLE

            tvReStatus.text = "已回复"
            tvReStatus.setTextColor(context.resources.getColor(R.color.color_63C56D))
        } else {
            llReFeedback.visibility = View.GONE
            tvReStatus.text = "未回复"
            tvReStatus.setTextColor(context.resources.getColor(R.color.color_ccc))
        }

        // A null or empty string hides the grid and skips all image setup for this row.
        if (item.fedImg.isNullOrEmpty()) {
            recyclerView.visibility = View.GONE
        } else {
            recyclerView.visibility = View.VISIBLE
            // For example, "a.jpg,b.jpg" yields two paths. A trailing comma yields an extra blank
            // path, because split keeps empty pieces.
            var pathList = item.fedImg?.split(",")?.toMutableList()
            val imagePicker = ImageChooseHelper.inst(context)
            // The layout manager and adapter are replaced on every bind, so a recycled row never
            // shows the previous record's images.
            recyclerView.layoutManager = FullyGridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
            val itemAnimator = recyclerView.itemAnimator
            // The cast assumes the grid's animator is a SimpleItemAnimator. Turning off change
            // animations makes item updates redraw without the change animation.
            if (itemAnimator != null) {
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            }
            // Removing before adding keeps exactly one copy of the shared decoration on this grid,
            // even when the row view was bound before.
            recyclerView.removeItemDecoration(itemDecoration)
            recyclerView.addItemDecoration(itemDecoration)
            val imageList = ArrayList<LocalMedia>()
            val adapter = CommonGridImageChooseAdapter(context, imageList)
            // The grid is display-only: it has no add tile, and at most 9 images are allowed.
            adapter.showAddItem = false
            adapter.maxSelectable = 9
            recyclerView.adapter = adapter
            // Taps on grid images go to ImageGridChooseListener, which is given the image helper
            // and this adapter.
            adapter.itemListener = ImageGridChooseListener(imagePicker, adapter)

            if (pathList == null || pathList.isEmpty()) {
                recyclerView.visibility = View.GONE
            } else {
                val selectImage = ArrayList<LocalMedia>()
                var i = 0
                // File names are numbered from 0 ("0.png", "1.png", …), while path and real path
                // both hold the string taken from the record.
                for (path in pathList) {
                    val media = LocalMedia()
                    media.setFileName("$i.png")
                    media.setPath(path)
                    media.setRealPath(path)
                    selectImage.add(media)
                    i++
                }

                if (selectImage.isEmpty()) {
                    recyclerView.visibility = View.GONE
                } else {
                    recyclerView.visibility = View.VISIBLE
                }
                // Clears and refills the adapter's list, then reports the new items as inserted
                // from position 0. For example, three paths notify positions 0 to 2.
                adapter.mediaList?.clear()
                adapter.mediaList?.addAll(selectImage)
                adapter.notifyItemRangeInserted(0, selectImage.size)
            }
        }
    }
}
