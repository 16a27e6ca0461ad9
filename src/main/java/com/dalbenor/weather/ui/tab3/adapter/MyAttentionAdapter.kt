/*
 * Binds rows for experts the user follows, showing name, avatar, follow badge, company, specialty
 * and follower, like and consult counts. The consult area and the expert area both forward taps to
 * attentionListener with the row's FarmExpert. The follow badge uses a ClickDispatcher built for
 * case 4. At construction, mainViewModel is looked up once from the activity currently held in
 * App.activityRef.
 */
package com.dalbenor.weather.ui.tab3.adapter

import android.graphics.Color
import android.text.Html
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.norsarel.libnetwork.model.FarmExpert
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalbenor.lib_base.App
import com.dalbenor.lib_base.adapter.BaseAutoQuickAdapter
import com.dalbenor.lib_base.layout.TDTextView
import com.dalbenor.weather.MainViewModel
import com.dalbenor.weather.R
import app.listeners.formatInt
import com.dalbenor.lib_base.image.ImageLoader
import com.dalbenor.lib_base.util.LogUtils
import app.listeners.ClickDispatcher

/**
 * 我的关注列表
 */
class MyAttentionAdapter(list: MutableList<FarmExpert>, @JvmField val attentionListener: AttentionActionListener)
    : BaseAutoQuickAdapter<FarmExpert>(list) {

    /**
     * Left null when App.activityRef is null or its activity is no longer held; otherwise it is
     * the MainViewModel scoped to that activity.
     */
    var mainViewModel: MainViewModel? = null

    init {
        val activity = App.activityRef?.get() as AppCompatActivity?
        val model = if (activity != null) ViewModelProvider(activity).get(MainViewModel::class.java) else null
        LogUtils.d("mainViewModel初始化:$model")
        mainViewModel = model
    }

    override fun convert(holder: BaseViewHolder, data: FarmExpert) {
        holder.setText(R.id.tvExpertName, data.name)
        val ivAvatar = holder.getView<View>(R.id.ivExpertAvatar)
        // Tags the recycled avatar with the expected URL so a late bitmap for a previous row's
        // icon is not applied.
        ivAvatar.setTag(R.id.ivExpertAvatar, data.icon)
        ImageLoader.getInstance()
            .loadBitmap(context, data.icon) { bitmap ->
                if (ivAvatar.getTag(R.id.ivExpertAvatar) == data.icon) {
                    holder.setImageBitmap(R.id.ivExpertAvatar, bitmap)
                }
            }
        // 关注
        val tvAttention = holder.getView<TDTextView>(R.id.tvAttention)
        // A null fansStatus falls through to the not-followed style.
        if (data.fansStatus?.toInt() == 1) {
            // 已关注
            tvAttention.text = "已关注"
            tvAttention.setSolidAndStrokeColor(Color.TRANSPARENT,
                ContextCompat.getColor(tvAttention.context, R.color.color_ccc))
            tvAttention.setTextColor(ContextCompat.getColor(tvAttention.context,R.color.color_A1A2A3))
        } else {
            // 未关注
            tvAttention.text = "+关注"
            tvAttention.setSolidAndStrokeColor(Color.TRANSPARENT,
                ContextCompat.getColor(tvAttention.context, R.color.color_25AA61))
            tvAttention.setTextColor(ContextCompat.getColor(tvAttention.context,R.color.color_25AA61))
        }

        //专家公司信息
        holder.setText(R.id.tvExpertCompany, data.unit)

        if (data.goodatname.isNullOrEmpty()) {
            // INVISIBLE rather than GONE keeps the row's space, so rows with and without a
            // specialty line stay the same height.
            holder.getView<View>(R.id.tvDes).visibility = View.INVISIBLE
        } else {
            //专业领域添加
            holder.getView<View>(R.id.tvDes).visibility = View.VISIBLE
        }
        holder.setText(R.id.tvDes, "擅长领域：" + data.goodatname)

        // 粉丝
        holder.setText(R.id.tvFans, "粉丝：" + data.fans?.formatInt())
        //获赞
        holder.setText(R.id.tvPraise, Html.fromHtml("获赞：<font color='#E61414'>" + data.goodcount?.formatInt() + "</font>"))
        //咨询
        holder.setText(R.id.tvConsult, "咨询：" + data.answercount?.formatInt())
        //咨询
        holder.getView<View>(R.id.ctlConsult).setOnClickListener { attentionListener.onAttentionClick(it, data) }
        //关注: follows or unfollows (ClickDispatcher case 4)
        holder.getView<View>(R.id.tvAttention).setOnClickListener(ClickDispatcher(this, data, 4))
        // 专家详情
        holder.getView<View>(R.id.ctlExpert).setOnClickListener { attentionListener.onAttentionClick(it, data) }
    }

    /**
     * Declared as a fun interface so callers can pass a lambda.
     */
    fun interface AttentionActionListener {
        fun onAttentionClick(view: View, item: FarmExpert)
    }
}
