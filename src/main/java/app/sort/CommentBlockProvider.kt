/*
 * Binds an article's comment section: a header shown only when the callback reports replies are
 * allowed, and hot/new sort tabs coloured from the item's uiSortType. It also sets a title with
 * the comment count and fills a nested list through CommentAdapter. The CommentView callback is
 * passed to CommentAdapter and read by CommentReplyAction through the provider; the tab listeners
 * receive the provider and both tabs.
 */
package app.sort

import adapter.BaseItemBinder
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norsarel.libnetwork.model.ArticleModel
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hb.tbm.R
import com.dalbenor.lib_base.util.HLineDivider
import com.dalbenor.weather.ui.article.CommentAdapter
import app.article.CommentView

/**
 * 资讯评论功能块
 */
class CommentBlockProvider(
    @JvmField val callback: CommentView?
) : BaseItemBinder<ArticleModel>() {

    override fun getLayoutResId(): Int {
        return R.layout.layout_item_article_detail_mult_3
    }

    override fun getItemType(): Int {
        return ArticleModel.Type.Item3.ordinal
    }

    override fun convert(helper: BaseViewHolder, data: ArticleModel) {
        val item = data as? ArticleModel
        val tvName = helper.getView<TextView>(R.id.tvName)
        val rvCommentList = helper.getView<RecyclerView>(R.id.rvCommentList)
        val tvHot = helper.getView<TextView>(R.id.tvHot)
        val tvNew = helper.getView<TextView>(R.id.tvNew)
        val vHead = helper.getView<View>(R.id.allComments)
        // A null callback counts as not replyable and hides the header.
        if (callback?.isReplyable() == true) {
            vHead.setVisibility(View.VISIBLE)
        } else {
            vHead.setVisibility(View.GONE)
        }
        val itemHead = vHead.findViewById<View>(R.id.itemHead)
        itemHead?.setBackgroundColor(context.resources.getColor(R.color.transparent))
        // Any uiSortType other than "hotSort", including null, highlights the new tab.
        val enabledHot = item?.uiSortType == "hotSort"
        if (enabledHot) {
            selectHotTab(tvHot, this, tvNew)
        } else {
            selectNewTab(tvHot, this, tvNew)
        }
        tvHot.setOnClickListener(HotTabClickListener(this, tvHot, tvNew))
        tvNew.setOnClickListener(SortTabClickListener(this, tvHot, tvNew))
        val size = item?.commentVos?.size
        tvName.setText("全部评论 $size")
        // No adapter is built when the item or its commentVos is null; setting null on the list
        // then leaves it empty.
        val adapter1 = item?.let {
            item.commentVos?.run {
                CommentAdapter(this, callback)
            }
        }
        rvCommentList.setLayoutManager(LinearLayoutManager(rvCommentList.context))
        rvCommentList.setItemAnimator(null)
        // No adapter means this holder is bound for the first time, so the divider is added once;
        // later binds find the adapter set earlier.
        if (null == rvCommentList.getAdapter()) {
            rvCommentList.addItemDecoration(HLineDivider())
        }
        rvCommentList.setAdapter(adapter1)
        adapter1?.setOnItemClickListener(androidx.core.view.inputmethod.a_2(this, 7))
    }

    override fun onItemChildClick(helper: BaseViewHolder, view: View, data: ArticleModel, position: Int) {
    }

    override fun onItemChildLongClick(helper: BaseViewHolder, view: View, data: ArticleModel, position: Int): Boolean {
        return true
    }

    companion object {
        // 工具方法：切换热点标签选中状态
        @JvmStatic
        fun selectHotTab(tvHot: TextView, contx: CommentBlockProvider, tvNew: TextView) {
            tvHot.setTextColor(contx.context.getColor(R.color.color_00C853))
            tvNew.setTextColor(contx.context.getColor(R.color.c_aaaaaa))
        }

        // 工具方法：切换最新标签选中状态
        @JvmStatic
        fun selectNewTab(tvHot: TextView, contx: CommentBlockProvider, tvNew: TextView) {
            tvHot.setTextColor(contx.context.getColor(R.color.c_aaaaaa))
            tvNew.setTextColor(contx.context.getColor(R.color.color_00C853))
        }
    }
}
