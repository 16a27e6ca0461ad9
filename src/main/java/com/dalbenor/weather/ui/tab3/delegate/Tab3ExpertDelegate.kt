/*
 * Binds FarmExpert entries from an observable list into tab3_sub_item2 rows, filling name, avatar,
 * counts, the follow button and a collapsible introduction. Clicks on the consult and expert areas
 * go to the supplied OnChildClickListener with the holder's position. Taps on the follow button go
 * to MainViewModel.followExpert. When the view model is present, a bind also subscribes on the
 * main thread to its follow-state stream. A successful result carrying this row's id flips
 * fansStatus, adjusts the fan count and redraws the button, and the subscription is added to the
 * holder's disposables.
 */
package com.dalbenor.weather.ui.tab3.delegate

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.norsarel.libnetwork.model.FarmExpert
import com.ixdatia.android.arch.data.ObservableList
import com.dalbenor.lib_base.components.NetworkComponent
import com.dalbenor.lib_base.image.ImageLoader
import com.dalbenor.lib_base.util.LogUtils
import com.dalbenor.lib_base.util.Tips
import com.dalbenor.weather.BindingViewDelegate
import com.dalbenor.weather.convertNum
import com.dalbenor.lib_base.App
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.dalbenor.weather.MainViewModel
import com.dalbenor.weather.R
import com.dalbenor.weather.TDUnbindableVH
import com.dalbenor.weather.databinding.Tab3SubItem2Binding

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

import unnamed.ReadMoreHelper

/**
 * bgColor is applied as the row background on every bind and defaults to white.
 */
class Tab3ExpertDelegate(dataList: ObservableList<FarmExpert>, val onChildClickListener: OnChildClickListener, val bgColor: Int = Color.WHITE) : BindingViewDelegate<Tab3SubItem2Binding, FarmExpert>(dataList) {

    override fun getLayoutRes(position: Int): Int {
        return R.layout.tab3_sub_item2
    }

    /**
     * Every layout resource gets an ExpertListVH. The view is inflated without attaching so the
     * RecyclerView can add it itself.
     */
    override fun onCreateVH(parent: ViewGroup, layoutRes: Int): TDUnbindableVH<Tab3SubItem2Binding, FarmExpert> {
        LogUtils.d("onCreateVH")
        val inflater = LayoutInflater.from(parent.context)
        val itemView = inflater.inflate(layoutRes, parent, false)
        return ExpertListVH(itemView)
    }

    private inner class ExpertListVH(itemView: View) : TDUnbindableVH<Tab3SubItem2Binding, FarmExpert>(itemView) {

        /**
         * Resolved once per holder from App.activityRef. It is null when the reference is missing
         * or is not an AppCompatActivity, and then follow taps and follow-state updates do
         * nothing. Holders created under the same activity get the same view model instance from
         * ViewModelProvider.
         */
        var mainViewModel: MainViewModel? = (App.activityRef?.get() as AppCompatActivity?)?.let {
            ViewModelProvider(it)[MainViewModel::class.java]
        }

        override fun onBind(data: FarmExpert) {
            super.onBind(data)
            val c = adapterPosition
            LogUtils.d(data.toString() + "," + c)
            binding.root.setBackgroundColor(bgColor)
            binding.tvExpertName.text = data.name

            // The placeholder is shown first and the tag records the requested URL. When a
            // recycled holder has been rebound to another expert before the load finishes, the tag
            // no longer matches and the stale bitmap is dropped.
            binding.ivExpertAvatar.setImageResource(R.drawable.default_round_head)
            binding.ivExpertAvatar.setTag(R.id.ivExpertAvatar, data.icon)
            ImageLoader.getInstance().loadCircleBitmap(context, data.icon) { resource ->
                if (binding.ivExpertAvatar.getTag(R.id.ivExpertAvatar) == data.icon) {
                    binding.ivExpertAvatar.setImageBitmap(resource)
                }
            }

            val followTextView = binding.tvAttention
            // Only fansStatus 1 counts as following. Any other value shows the green follow label.
            if (data.fansStatus == 1) {
                followTextView.text = "已关注"
                followTextView.setTextColor(ContextCompat.getColor(followTextView.context!!, R.color.color_ccc))
                followTextView.setSolidAndStrokeColor(0, ContextCompat.getColor(followTextView.context!!, R.color.color_ccc))
            } else {
                followTextView.text = followTextView.context?.getString(R.string.follow)
                followTextView.setSolidAndStrokeColor(0, ContextCompat.getColor(followTextView.context!!, R.color.color_25AA61))
                followTextView.setTextColor(ContextCompat.getColor(followTextView.context!!, R.color.color_25AA61))
            }
            binding.tvExpertCompany.text = data.unit
            // INVISIBLE keeps the field's space in the layout, unlike the GONE used for the
            // introduction.
            if (data.goodatname.isNullOrEmpty()) {
                binding.tvDes.visibility = View.INVISIBLE
            } else {
                binding.tvDes.visibility = View.VISIBLE
            }
            binding.tvDes.text = "擅长领域：${data.goodatname}"
            // convertNum is applied only when the count is non-null.
            binding.tvFans.text = "粉丝：${data.fans?.let { it.convertNum() }}"
            binding.tvPraise.text = "获赞：${data.goodcount?.let { it.convertNum() }}"
            binding.tvConsult.text = "咨询：${data.answercount?.let { it.convertNum() }}"
            if (data.introduce.isNullOrEmpty()) {
                binding.tvIntroduce.visibility = View.GONE
            } else {
                binding.tvIntroduce.visibility = View.VISIBLE
                // A new helper is built on each bind. It collapses the introduction to one line
                // and adds expand and collapse links.
                ReadMoreHelper(context).apply {
                    maxLines = 1
                    dimenRes = R.dimen.dp_16
                    colorHex = "#33A15B"
                    collapseText = "收起"
                    expandText = "展开"
                }.bindText(binding.tvIntroduce, "个人简介：${data.introduce}")
            }
            binding.ctlConsult.setOnClickListener {
                // adapterPosition is read when the click happens, not captured at bind time, so it
                // reflects the holder's position then.
                onChildClickListener.onChildClick(it, adapterPosition)
            }
            // The tap does not change fansStatus itself. It sends "1" when fansStatus is 0 and
            // "-1" otherwise, and the visible change waits for the follow-state stream below.
            binding.tvAttention.setOnClickListener {
                if (!NetworkComponent.getInstance().isNetworkAvailable()) {
                    Tips.show("请检查网络是否连接")
                } else {
                    mainViewModel?.followExpert(data.id.orEmpty(), if (data.fansStatus == 0) "1" else "-1")
                }
            }
            binding.ctlExpert.setOnClickListener { onChildClickListener.onChildClick(it, adapterPosition) }
            // Results that are not ok, or whose extra differs from this row's id, are ignored, so
            // only the affected row reacts.
            mainViewModel?.observeFollowState()?.observeOn(AndroidSchedulers.mainThread())?.subscribe(Consumer {
                if (!it.isOk()) {
                    return@Consumer
                }
                val extra = it.extra
                if (extra != data.id) {
                    return@Consumer
                }
                // A status of 0 becomes 1, and any other value becomes 0. For example, fansStatus
                // 0 with fans 9 becomes fansStatus 1, and updateFollowStatus then shows 10 fans.
                data.fansStatus = if (data.fansStatus == 0) 1 else 0
                val id = data.id
                LogUtils.d("监听到关注状态发生变化 id:${this@Tab3ExpertDelegate}$id")
                updateFollowStatus(data)
            })?.let { disposables.add(it) }
        }

        /**
         * Uses the same texts and colours as onBind and moves the fan count by one. A null count
         * is treated as 0 when following, giving 1, and as 1 when unfollowing, giving 0.
         */
        private fun updateFollowStatus(data: FarmExpert) {
            if (data.fansStatus == 1) {
                binding.tvAttention.text = "已关注"
                binding.tvAttention.setSolidAndStrokeColor(0, ContextCompat.getColor(context!!, R.color.color_ccc))
                binding.tvAttention.setTextColor(ContextCompat.getColor(context!!, R.color.color_ccc))
                data.fans = (data.fans ?: 0) + 1
                binding.tvFans.text = "粉丝：${data.fans?.let { it.convertNum() }}"
            } else {
                binding.tvAttention.text = context?.getString(R.string.follow)
                binding.tvAttention.setSolidAndStrokeColor(0, ContextCompat.getColor(context!!, R.color.color_25AA61))
                binding.tvAttention.setTextColor(ContextCompat.getColor(context!!, R.color.color_25AA61))
                data.fans = (data.fans ?: 1) - 1
                binding.tvFans.text = "粉丝：${data.fans?.let { it.convertNum() }}"
            }
        }

    }

    /**
     * The position passed is adapterPosition read at click time.
     */
    interface OnChildClickListener {
        fun onChildClick(view: View, position: Int)
    }
}
