/*
 * Binds the comment section of an article detail list. The hot/new tabs are coloured from the
 * item's uiSortType. A tab tap recolours the tabs at once and asks the handler to reload comments
 * in that order. The comment list is shown through CommentAdapter, and a tapped comment opens the
 * handler's reply dialog, whose text is sent as a reply to that comment. With no handler, the
 * title stays hidden and tab and comment taps only change colours.
 */
package com.dalbenor.weather.ui.article.adapter.provider

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norsarel.libnetwork.model.ArticleModel
import com.norsarel.libnetwork.model.CommentVo
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalbenor.lib_base.util.HLineDivider
import com.dalbenor.lib_base.util.ScreenUtils
import com.dalbenor.lib_base.util.dip2px
import com.dalbenor.weather.R
import com.dalbenor.weather.ui.article.CommentActInterface
import com.dalbenor.weather.ui.article.CommentAdapter
import app.article.CommentView

/**
 * Optional, so every handler call is null-safe and is skipped when no handler is given.
 */
class ArticleDetailActItem3Provider(val handler: CommentActInterface? = null) :
    BaseItemProvider<ArticleModel>() {
    var mImageSize = 100

    override val layoutId: Int
        get() = R.layout.layout_item_article_detail_mult_3

    override val itemViewType: Int
        get() = ArticleModel.Type.Item3.ordinal

    /**
     * Half the screen width minus 10 dp, computed before the holder is created.
     */
    fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder {
        mImageSize = ScreenUtils.getScreenWidth() / 2 - dip2px(context, 10f)
        return super.onCreateViewHolder(parent, itemViewType)
    }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: ArticleModel,
        position: Int
    ) {

    }

    override fun onLongClick(
        helper: BaseViewHolder,
        view: View,
        data: ArticleModel,
        position: Int
    ): Boolean {
        // Returning true consumes the long click.
        return true
    }

    override fun convert(helper: BaseViewHolder, item: ArticleModel) {

        val tvName = helper.getView<TextView>(R.id.tvName)
        val rvArticleList = helper.getView<RecyclerView>(R.id.rvCommentList)
        val tvHot = helper.getView<TextView>(R.id.tvHot)
        val tvNew = helper.getView<TextView>(R.id.tvNew)
        val allCommentsTitle = helper.getView<View>(R.id.allComments)

        // Comparing with true makes a null handler count as false.
        if (handler?.isShowTitle() == true) {
            allCommentsTitle.visibility = View.VISIBLE
        } else {
            allCommentsTitle.visibility = View.GONE
        }

        val itemHead = allCommentsTitle.findViewById<View>(R.id.itemHead)
        itemHead?.setBackgroundColor(context.resources.getColor(com.hb.tbm.R.color.transparent))


        // These two local functions always set opposite colours, so exactly one tab is
        // highlighted.
        fun checkedHot() {
            tvHot.setTextColor(context.getColor(R.color.color_00C853))
            tvNew.setTextColor(context.getColor(R.color.c_aaaaaa))
        }

        fun checkedNew() {
            tvHot.setTextColor(context.getColor(R.color.c_aaaaaa))
            tvNew.setTextColor(context.getColor(R.color.color_00C853))
        }

        // Any value other than "hotSort", including null, highlights the new tab.
        if (item?.uiSortType == "hotSort") {
            checkedHot()
        } else {
            checkedNew()
        }

        // The colour changes before the reload. On the next bind, the colours are re-applied from
        // uiSortType.
        tvHot.setOnClickListener {
            checkedHot()
            handler?.refreshCommentByType("hotSort")
        }

        tvNew.setOnClickListener {
            checkedNew()
            handler?.refreshCommentByType("newSort")
        }

        setupComments(item, tvName, rvArticleList)
    }

    private fun setupComments(
        article: ArticleModel?,
        tvName: TextView,
        rvCommentList: RecyclerView
    ) {
        // This is the number of comments in this item. For example, 3 comments give the title
        // suffix 3.
        val integer = article?.commentVos?.size
        tvName.text = "全部评论 ${integer}"
        // The adapter is null when commentVos is null. The handler is passed only if it also
        // implements CommentView, otherwise null.
        val adapter = article?.commentVos?.run { CommentAdapter(this, handler as? CommentView) }


        rvCommentList.layoutManager = LinearLayoutManager(rvCommentList.context)
        rvCommentList.itemAnimator = null

        // The divider is added only while no adapter is attached, so later binds of the same list
        // don't add more lines.
        if (rvCommentList.adapter == null) {
            rvCommentList.addItemDecoration(HLineDivider())
        }
        // A null adapter here empties the list.
        rvCommentList.adapter = adapter

        // The tapped comment is looked up with getOrNull. Inside apply, replyComment is the
        // handler's, and it receives the dialog text and that comment's id.
        adapter?.setOnItemClickListener { adapter, view, position ->
            val commentVo = adapter.data.getOrNull(position).run { this as? CommentVo }
            handler?.apply {
                showReplyDialog {
                    replyComment(it, commentVo?.id.toString())
                }
            }
        }
    }

}
