/*
 * Serves several row kinds from one binder class, chosen by the viewType passed to the
 * constructor. viewType 0 binds a hot-news block whose nested RecyclerView gets a Tab1Adapter,
 * with one MainTab1MixModel row per hot article. Every other viewType binds a card through
 * bindFarmCard and routes child clicks to handleChildClick and handleChildLongClick. The same
 * viewType drives layout, item type, binding and click dispatch, so all four must stay in step
 * when a case is added.
 */
package app.sort

import adapter.BaseItemBinder
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.citypicker.ClickDispatcher
import com.norsarel.libnetwork.model.ArticleModel
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hb.tbm.R
import com.dalbenor.lib_base.util.HLineDivider
import com.dalbenor.weather.ui.tab1.MainTab1MixModel
import com.dalbenor.weather.ui.tab1.Tab1Adapter
import com.dalbenor.weather.widget.FarmYjGridView

/**
 * T is the row model of the adapter it serves: ArticleModel for view type 0, MainTab1MixModel for
 * the others.
 */
class ArticleMixProvider<T>(
    val viewType: Int,
) : BaseItemBinder<T>() {
    /**
     * Only 0 has its own layout and 1 uses the tab-one layout. Every other value, including 2, 7
     * and 8, gets layout_item_tab2_mult_4.
     */
    override fun getLayoutResId(): Int {
        return when (viewType) {
            0 -> R.layout.layout_item_article_detail_mult_2 // 热点资讯
            1 -> R.layout.layout_item_tab1_mult_4
            2 -> R.layout.layout_item_tab2_mult_4
            7 -> R.layout.layout_item_tab2_mult_4
            8 -> R.layout.layout_item_tab2_mult_4
            else -> R.layout.layout_item_tab2_mult_4
        }
    }

    /**
     * 0 maps to the ordinal of ArticleModel.Type.Item2 and 1 maps to 3. Every other value maps to
     * 7, so providers built with viewType 3 and viewType 5 report the same item type.
     */
    override fun getItemType(): Int {
        return when (viewType) {
            0 -> ArticleModel.Type.Item2.ordinal
            1 -> 3
            3 -> 7
            4 -> 7
            5 -> 7
            6 -> 7
            7 -> 7
            8 -> 7
            else -> 7
        }
    }

    override fun convert(helper: BaseViewHolder, data: T) {
        when (viewType) {
            0 -> {
                // 热点资讯
                val item = data as? ArticleModel
                val tvName = helper.getView<TextView>(R.id.tvName)
                val rvArticleList = helper.getView<RecyclerView>(R.id.rvArticleList)
                helper.getView<View>(R.id.tvMore).setOnClickListener(ClickDispatcher(item, 4))
                tvName.setText("热点资讯")
                // A new Tab1Adapter is built on each bind, so the nested list holds only the
                // current item's hotArticleList; a null list leaves it empty.
                val tab1Adapter = Tab1Adapter(arrayListOf())
                item?.hotArticleList?.forEach {
                    val artImgs = it.artImgs
                    val imgCount = artImgs?.let { it.split(",").size }
                    // 单图用类型3，其余用类型2
                    var type = if (imgCount == 1) 3 else 2
                    tab1Adapter.data.add(MainTab1MixModel(type).apply { this.article = it })
                }
                rvArticleList.layoutManager = LinearLayoutManager(rvArticleList.context)
                rvArticleList.itemAnimator = null
                // The recycled RecyclerView keeps its decorations, so the divider is added only
                // once instead of stacking another on each rebind.
                if (rvArticleList.itemDecorationCount == 0) {
                    rvArticleList.addItemDecoration(HLineDivider())
                }
                rvArticleList.adapter = tab1Adapter
                tab1Adapter.setOnItemClickListener(androidx.constraintlayout.core.state.a_2.MODE_10)
            }
            // Both branches make the same call; the difference between viewType 1 and the rest is
            // decided inside bindFarmCard.
            1 -> bindFarmCard(helper, data as? MainTab1MixModel)
            else -> bindFarmCard(helper, data as? MainTab1MixModel)
        }
    }


    override fun onItemChildClick(helper: BaseViewHolder, view: View, data: T, position: Int) {

        when (viewType) {
            0 -> {
            }
            else -> handleChildClick(helper, view, data as? MainTab1MixModel, position)
        }


    }

    override fun onItemChildLongClick(
        helper: BaseViewHolder,
        view: View,
        data: T,
        position: Int
    ): Boolean {
        // Both branches end in returning true, so long presses are always reported as consumed.
        when (viewType) {
            0 -> {
            }
            else -> {
                handleChildLongClick(helper, view, data as? MainTab1MixModel, position)
                return true
            }
        }


        return true
    }

    /**
     * For viewType 1 nothing is bound. Any other value sets the card image and removes every grid
     * child after the first, so 4 children become 1 and a recycled holder starts with only the
     * first child.
     */
    fun bindFarmCard(helper: BaseViewHolder, item: MainTab1MixModel?) {
        when (viewType) {
            1 -> {
            }
            else -> {
                helper.setImageResource(R.id.image, R.drawable.farm_fxyj)
                // 只保留第一个子视图
                val grid = helper.getView<FarmYjGridView>(R.id.farmYjGridView)
                if (grid.childCount > 1) {
                    grid.removeViews(1, grid.childCount - 1)
                }
            }
        }

    }

    fun handleChildClick(helper: BaseViewHolder, view: View, data: MainTab1MixModel?, position: Int) {
    }

    fun handleChildLongClick(helper: BaseViewHolder, view: View, data: MainTab1MixModel?, position: Int): Boolean {
        return true
    }

}
