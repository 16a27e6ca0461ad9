package items

import adapter.BaseItemBinder
import android.view.View
import androidx.constraintlayout.core.state.a_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalbenor.lib_base.image.ImageLoader
import com.dalbenor.weather.ui.tab1.MainTab1MixModel
import com.dalbenor.weather.ui.tab1.Tab1Adapter
import com.hb.tbm.R
import dialog.ActionClickListener
import dialog.ItemClickListener

/**
 * A list section of a farm's page (Tab2Fragment.buildItems): kind 0 the technical articles (model
 * type 12, view type 11), kind 1 the planting videos (model type 14, view type 13). Its rows are
 * the model's articles or videos in the nested rvTab2Sub list.
 */
class SectionItemProvider(val kind: Int) : BaseItemBinder<MainTab1MixModel>() {

    override fun getItemType(): Int = when (kind) {
        0 -> 11
        else -> 13
    }

    override fun getLayoutResId(): Int = when (kind) {
        0 -> R.layout.layout_item_tab2_mult_7
        else -> R.layout.layout_item_tab2_mult_9
    }

    override fun convert(helper: BaseViewHolder, item: MainTab1MixModel) {
        val rvTab2Sub = helper.getView<RecyclerView>(R.id.rvTab2Sub)
        rvTab2Sub.layoutManager = LinearLayoutManager(rvTab2Sub.context)
        rvTab2Sub.itemAnimator = null
        when (kind) {
            0 -> {
                // videoTitle carries the farm's id; "more" lists the farm's articles
                helper.getView<View>(R.id.moreBtn).setOnClickListener {
                    ARouter.getInstance().build("/act/news/more").withString("farmId", item.videoTitle).navigation()
                }
                val tab1Adapter = Tab1Adapter(arrayListOf())
                item.articles.forEach {
                    // 单图用类型3，其余用类型2
                    val type = if (it.artImgs?.split(",")?.size == 1) 3 else 2
                    tab1Adapter.data.add(MainTab1MixModel(type).apply { this.article = it })
                }
                rvTab2Sub.adapter = tab1Adapter
                tab1Adapter.setOnItemClickListener(a_2.MODE_10)
            }
            else -> {
                val videoAdapter = BaseBinderAdapter()
                videoAdapter.addItemBinder(MainTab1MixModel::class.java, VideoItemBinder())
                videoAdapter.setList(item.videos.map { MainTab1MixModel().apply { this.video = it } })
                rvTab2Sub.adapter = videoAdapter
            }
        }
    }

    /**
     * One planting video: cover, title, source, time and plays. A tap plays it as a farm video, the
     * share icon opens the share sheet.
     */
    class VideoItemBinder : QuickItemBinder<MainTab1MixModel>() {
        override fun getLayoutId(): Int = R.layout.layout_item_tab2_mult_9_sub1

        override fun convert(holder: BaseViewHolder, data: MainTab1MixModel) {
            val video = data.video
            ImageLoader.getInstance().loadImage(context, video?.imgUrl, holder.getView(R.id.ivItemImage))
            holder.setText(R.id.tvVideoTitle, video?.title)
            holder.setText(R.id.tvSource, video?.source)
            holder.setText(R.id.tvTime, video?.timeStr)
            holder.setText(R.id.play_count, video?.hit)
            holder.getView<View>(R.id.llPlayRoot).setOnClickListener(ItemClickListener(data, this, 5))
            holder.getView<View>(R.id.ivShare).setOnClickListener(ActionClickListener(data, this, 6))
        }
    }
}
