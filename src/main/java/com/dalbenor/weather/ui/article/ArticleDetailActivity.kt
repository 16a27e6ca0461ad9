/*
 * Shows one article as a list of up to three rows with a bottom bar for commenting, collecting and
 * liking, and keeps the list and bar in step with view-model results. initView creates the view
 * models, the click listeners and the adapter. It also starts the visitor countdown and the
 * delayed register and reading-reward tasks. initListeners then subscribes to article, comment,
 * collect and like results. Each onResume, unless skipNextResume is set, reloads the article by
 * articleId, and the article observer rebuilds the rows and bar from the new model. Comment add,
 * reply, like and delete results all go through deleteComment, which reloads the comment list into
 * the third row.
 */
package com.dalbenor.weather.ui.article

import android.app.Dialog
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.norsarel.libnetwork.model.ArticleModel
import com.norsarel.libnetwork.model.CommentVo
import com.norsarel.libnetwork.model.WxShareVo
import com.norsarel.libnetwork.vo.CommentReplyVo
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.dalbenor.lib_base.base.BaseDataBindingActivity
import com.dalbenor.lib_base.layout.TDTextView
import com.dalbenor.lib_base.util.HLineDivider
import com.dalbenor.weather.R
import com.dalbenor.weather.databinding.ActivityNewsDetailBinding
import com.dalbenor.weather.ui.article.adapter.ArticleDetailActAdapter
import com.dalbenor.weather.ui.article.viewmodel.ArticleDetailViewModel
import com.dalbenor.weather.ui.comments.viewmodel.CommentsViewModel
import com.dalbenor.weather.ui.tab2.viewmodel.FarmViewModel
import app.farm.ObserveFarmVideoCoroutine
import app.article.ArticleActionListener
import app.article.ArticleCollectListener
import app.article.ArticleLikeListener
import app.article.CommentView
import app.article.InputConfirmListener
import app.article.InputPopupWindow
import app.article.PopupDismissListener
import app.article.RefreshCountdownTimer
import app.article2.ArticleCollectObserver
import app.article2.ArticleGoodObserver
import app.article2.ArticleInfoCoroutine
import app.article2.observeArticleInfo
import app.article2.readArticleIntegral
import comments.observeCommentsCoroutine
import dialog.CustomDialog
import dialog.DialogHelper
import kotlin.jvm.internal.Ref
import com.dalbenor.weather.base.UserManager

@Route(path = "/act/news/detail")
class ArticleDetailActivity :
    BaseDataBindingActivity<ArticleDetailViewModel, ActivityNewsDetailBinding>(), CommentView {

    /**
     * Its rows are ArticleModel items told apart by ui_type; initView creates it with an empty
     * list.
     */
    var adapter: ArticleDetailActAdapter? = null
    var commentsViewModel: CommentsViewModel? = null
    var articleViewModel: ArticleDetailViewModel? = null
    /**
     * Latest model from the article observer, null until the first result; the bottom-bar update
     * methods read their states and counts from it.
     */
    @JvmField
    var article: ArticleModel? = null
    var farmViewModel: FarmViewModel? = null
    @JvmField
    var articleId: String? = null
    /**
     * Sort sent with each comment reload; deleteComment overwrites it and the comments observer
     * copies it into the Item3 row.
     */
    var sortType = "newSort"
    var wxShareVo: WxShareVo? = null
    /**
     * When true, the next onResume skips the article reload; onResume clears it every time, so it
     * covers one resume only.
     */
    var skipNextResume = false

    var countDownTimer: RefreshCountdownTimer? = null
    var registerDialog: CustomDialog? = null

    /**
     * Does nothing until initView has created the comments view model.
     */
    override fun bindComment(vo: CommentVo) {
        commentsViewModel?.run { showDeleteDialog(this@ArticleDetailActivity, vo.id.toString()) }
    }

    override fun setupImmersionBar(mImmersionBar: ImmersionBar) {
        mImmersionBar.statusBarDarkFont(true)
        mImmersionBar.init()
    }

    override fun isReplyable(): Boolean {
        return true
    }

    /**
     * Passes both ids to addGoodComment; its result arrives through observeGoodComment, which
     * reloads the comment list.
     */
    override fun replyTo(commentId: String, replyId: String) {
        commentsViewModel?.run { addGoodComment(commentId, replyId) }
    }

    override fun setReplyListener(listener: (String) -> Unit) {
        // Each call creates and shows a new popup, anchored to the bottom input field.
        val inputPopupWindow = InputPopupWindow(this)
        inputPopupWindow.showAtLocation(getDataBinding().bottom.tvInput, 80, 0, 0)
        inputPopupWindow.setOnDismissListener(PopupDismissListener(this, 0))
        inputPopupWindow.confirmButton
            ?.setOnClickListener(InputConfirmListener(inputPopupWindow, listener, 0))
    }

    override fun reply(msg: String, parentId: String?) {
        val vo = CommentReplyVo()
        // With no logged-in user the chain yields null, and toString turns that into the text
        // "null".
        vo.appId = (UserManager.login?.appUser?.id).toString()
        vo.commContent = msg
        vo.parentId = parentId
        commentsViewModel?.run { addReplyComment(vo) }
    }

    override fun initData() {
    }

    override fun initView() {
        if (UserManager.isLoginVisitor) {
            // Visitors get a countdown built from a counter starting at 10 and a span of 11 * 1000
            // ms; onDestroy cancels it.
            val counter = Ref.IntRef()
            counter.element = 10
            countDownTimer = RefreshCountdownTimer(
                counter, this,
                11 * 1000L
            )
            countDownTimer!!.start()
        }

        if (!UserManager.isRealLogin()) {
            // Users who are neither really logged in nor visitors see the register dialog after 20
            // seconds.
            if (!UserManager.isLoginVisitor) {
                mainHandler.postDelayed(
                    ({ showRegisterDialog() }), 20 * 1000L
                )
            }
        }
        // These view models must exist before initListeners runs, because it subscribes through
        // them and skips any that are still null.
        articleViewModel = ViewModelProvider(this)[ArticleDetailViewModel::class.java]
        // 登录状态下阅读30秒加积分
        if (UserManager.isLogin && !UserManager.isLoginVisitor) {
            mainHandler.postDelayed({ articleViewModel?.readArticleIntegral() }, 30000L)
        }
        commentsViewModel = ViewModelProvider(this)[CommentsViewModel::class.java]
        farmViewModel = ViewModelProvider(this)[FarmViewModel::class.java]
        // articleId can be null; onResume then loads nothing, and deleteComment sends the text
        // "null".
        articleId = getIntent().getStringExtra("articleId")
        getIntent().getStringExtra("title")
        headBar?.addRightIcon(
            R.drawable.icon_share,
            ArticleLikeListener(this, 0))
        getDataBinding().bottom.tvInput.setOnClickListener(ArticleActionListener(this, 0))
        getDataBinding().bottom.rlCollect.setOnClickListener(ArticleCollectListener(this, 0))
        getDataBinding().bottom.rlGood.setOnClickListener(ArticleLikeListener(this, 1))
        getDataBinding().bottom.rlComments.setOnClickListener(ArticleActionListener(this, 1))
        adapter = ArticleDetailActAdapter(ArrayList(), this)
        getDataBinding().rvContent.setLayoutManager(
            LinearLayoutManager(getDataBinding().rvContent.getContext())
        )
        // With no item animator, the full notifyDataSetChanged on each article result redraws the
        // rows without animations.
        getDataBinding().rvContent.setItemAnimator(null)
        getDataBinding().rvContent.addItemDecoration(HLineDivider())
        getDataBinding().rvContent.setAdapter(adapter)
    }

    override fun initListeners() {
        // Farm video results go to PlayDetailLauncher, which opens the play page.
        farmViewModel?.run { launchUI(ObserveFarmVideoCoroutine(this, PlayDetailLauncher)) }
        val model = viewModel
        model.observeArticleInfo({ articleModel ->
            val wasEmpty = (article == null)
            article = articleModel
            wxShareVo = articleModel?.wxShareVo
            // An empty or missing shareUrl keeps the URL already in wxShareVo. That object is the
            // model's own reference, so setting url changes the model's share data too.
            if ((articleModel != null) && (articleModel.shareUrl != null) && (articleModel.shareUrl!!.length > 0)) {
                wxShareVo?.url = articleModel.shareUrl
            }
            getDataBinding().bottom.tvGoodCollect.setVisibility(View.VISIBLE)
            getDataBinding().bottom.tvGoodCount.setVisibility(View.VISIBLE)
            updateCollectState()
            updateGoodState()
            updateCommentsCount()

            // The list holds the article as Item1, a copy as Item2 and, with comments, a copy as Item3
            adapter?.data?.clear()
            // The model itself becomes the Item1 row; the later rows are copies, so each row keeps
            // its own ui_type.
            articleModel?.ui_type = ArticleModel.Type.Item1
            // A null model adds no rows.
            if (articleModel != null) {
                adapter?.data?.add(articleModel)
                val copy = articleModel.copy()
                copy.ui_type = ArticleModel.Type.Item2
                adapter?.data?.add(copy)
            }

            // A non-null commentVos adds this row even when it is empty; after the two article
            // rows it sits at position 2.
            if ((articleModel != null) && (articleModel.commentVos != null)) {
                val content = articleModel.copy()
                content.ui_type = ArticleModel.Type.Item3
                adapter?.data?.add(content)
            }
            adapter?.notifyDataSetChanged()
            // On a refresh rather than the first load, jump to position 2, the comments row.
            if (!wasEmpty) {
                getDataUnsafeScroll()
            }
        })
        commentsViewModel?.run {
            // A new comment reloads the list with the current sort.
            observeAddComment({ id ->
                deleteComment(sortType)
            })
        }
        commentsViewModel?.run {
            // map is used only for its side effects. Every Item3 row gets the new comments, and
            // only position 2 is redrawn. A null result leaves the rows unchanged but still
            // refreshes the counter.
            launchUI { observeCommentsCoroutine({ comments ->
                adapter?.data?.map { articleModel ->
                    if (articleModel != null && articleModel.ui_type == ArticleModel.Type.Item3) {
                        if (comments != null) {
                            articleModel.commentVos?.clear()
                            articleModel.uiSortType = sortType
                            articleModel.commentVos?.addAll(comments)
                        }
                    }
                }
                adapter?.notifyItemChanged(2)
                updateCommentsCount()
            }) }
        }

        commentsViewModel?.run {
            observeReplyComment({ id ->
                deleteComment(sortType)
            })
        }

        articleViewModel?.run {
            // Collect and like results redraw only the bottom bar, using whatever article
            // currently holds.
            launchUI { ArticleCollectObserver(this@run, { id ->
                updateCollectState()
            }).observe() }
        }

        articleViewModel?.run {
            launchUI { ArticleGoodObserver(this@run, { id ->
                updateGoodState()
            }).observe() }
        }

        commentsViewModel?.apply {
            observeGoodComment({ id ->
                deleteComment(sortType)
            })
        }
        commentsViewModel?.run {
            // Deleting a comment reloads the list the same way as adding, replying or liking.
            observeDelComment({ id ->
                deleteComment(sortType)
            })
        }
    }

    /**
     * Position 2 is the Item3 comments row when the article has one.
     */
    private fun getDataUnsafeScroll() {
        getDataBinding().rvContent.scrollToPosition(2)
    }

    fun showRegisterDialog() {
        // Returns early while an earlier register dialog is still showing, so a repeated call does
        // not stack a second one.
        val dialog: Dialog? = registerDialog
        if (dialog != null && dialog.isShowing) {
            return
        }
        registerDialog = DialogHelper.showCustomDialog(this, R.layout.dialog_register_alert) { view ->
            val root = view.findViewById<View>(R.id.rootRegister)
            // Cancel and confirm get listeners only when the inflated layout contains
            // rootRegister.
            if (root != null) {
                root.findViewById<TDTextView>(R.id.tvCancel)
                    .setOnClickListener(ArticleActionListener(this, 2))
                root.findViewById<TDTextView>(R.id.tvConfirm)
                    .setOnClickListener(ArticleCollectListener(this, 1))
            }
        }
    }

    /**
     * Despite its name, this reloads the comment list. It stores sort as sortType and requests the
     * list for articleId, with "0" as the second argument.
     */
    override fun deleteComment(sort: String) {
        sortType = sort
        // The result arrives through observeCommentsCoroutine and lands in the Item3 row.
        commentsViewModel?.loadCommentListByType(articleId.toString(), 0.toString(), sortType)
    }

    public override fun onDestroy() {
        super.onDestroy()
        // The timer is null for users who were not visitors when initView ran.
        if (countDownTimer != null) countDownTimer!!.cancel()
    }

    public override fun onResume() {
        // onResume also follows the first start, so this is where the article is first loaded.
        super.onResume()
        if (!skipNextResume) {
            val id = articleId
            if (id != null) {
                val model = viewModel
                model.launchUI(
                    ArticleInfoCoroutine(
                        id,
                        model
                    )
                )
            }
        }
        // Cleared whether or not the reload was skipped.
        skipNextResume = false
    }

    override fun getLayoutId(): Int = R.layout.activity_news_detail

    private fun updateCollectState() {
        // Only "1" counts as collected and shows the filled star; any other value, or no article
        // yet, shows the plain one.
        if ((article?.collectStatus == "1")) {
            getDataBinding().bottom.ivCollect.setImageResource(R.drawable.icon_article_star_p)
        } else {
            getDataBinding().bottom.ivCollect.setImageResource(R.drawable.icon_article_star)
        }
        // Before the first article arrives the count shows the text "null".
        getDataBinding().bottom.tvGoodCollect.setText((article?.artCollect).toString())
    }

    private fun updateGoodState() {
        // Only "1" counts as liked; the count likewise reads "null" until an article arrives.
        if ((article?.goodStatus == "1")) {
            getDataBinding().bottom.ivGood.setImageResource(R.drawable.icon_article_zan_p)
        } else {
            getDataBinding().bottom.ivGood.setImageResource(R.drawable.icon_article_zan)
        }
        getDataBinding().bottom.tvGoodCount.setText((article?.artLove).toString())
    }

    private fun updateCommentsCount() {
        // Shows the size of the article's own comment list, or "null" when the article or its list
        // is missing.
        getDataBinding().bottom.tvCommentsCount
            .setText((article?.commentVos?.size).toString())
    }

    companion object {
        const val ZERO: Int = 0
    }
}
