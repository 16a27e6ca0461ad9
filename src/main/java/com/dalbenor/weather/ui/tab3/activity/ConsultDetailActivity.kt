/*
 * Shows one consultation question's detail: a header with a coloured crop tag, the question text,
 * an image grid and the author, above a list of expert answers. initData reads the question id and
 * starts loading it. initListeners registers two observers on the ConsultViewModel: one fills the
 * header and the answer list when the question arrives, and one inserts each posted reply into its
 * answer. expertListener is attached to the comment adapter in initView and turns answer actions
 * into navigation, like, follow and reply requests.
 */
package com.dalbenor.weather.ui.tab3.activity

import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.norsarel.libnetwork.model.ConsultMixModel
import com.norsarel.libnetwork.model.ExpertAnswer
import com.norsarel.libnetwork.model.VideoModel
import com.norsarel.libnetwork.model.WxShareVo
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DensityUtil
import com.dalbenor.lib_base.App
import com.dalbenor.lib_base.base.BaseDataBindingActivity
import com.dalbenor.lib_base.util.HLineDivider
import com.dalbenor.weather.MainViewModel
import com.dalbenor.weather.R
import com.dalbenor.weather.databinding.ActivityConsultDetailBinding
import com.dalbenor.weather.databinding.ConsultDetailHeaderBinding
import com.dalbenor.weather.ui.tab3.adapter.ConsultCommentAdapter
import com.dalbenor.weather.ui.tab3.viewmodel.ConsultViewModel
import com.dalbenor.weather.ui.tab3.vm.Tab3ViewModel
import com.dalbenor.weather.widget.image.lib.CommonGridImageChooseAdapter
import com.dalbenor.weather.widget.image.nineGrid.FullyGridLayoutManager

import weather.ui.actions.ConsultClickHandler
import weather.ui.actions.ViewClickHandler
import app.article.InputConfirmListener
import app.article.InputPopupWindow
import app.article.PopupDismissListener
import app.consult.flow.QuestionInfoLoader
import app.consult.flow.QuestionInfoObserver
import app.consult.flow.ReplyObserver
import app.consult.flow.ReplyPostLauncher
import gallery.ImageItemListener
import com.dalbenor.lib_base.image.ImageLoader
import expert.answer.ExpertAnswerListener
import app.citypicker.ViewClickListener
import app.observable.ObservableArrayList
import com.dalbenor.lib_base.image.lib.ImageChooseHelper
import app.tab3.coroutines.LoveAnswerLauncher
import app.listeners.formatText

import java.util.ArrayList

/**
 * The route path under which ARouter opens this screen.
 */
@Route(path = "/act/tab3/consult/detail")
class ConsultDetailActivity : BaseDataBindingActivity<ConsultViewModel, ActivityConsultDetailBinding>() {

    /**
     * Null until the question info arrives, then replaced from its wxShareVo on each emission.
     */
    var shareVo: WxShareVo? = null
    private var mainViewModel: MainViewModel? = null

    var quesId: String? = null
    @JvmField
    var consultModel: ConsultMixModel? = null

    private var commentAdapter: ConsultCommentAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_consult_detail
    }

    /**
     * Created on the first like toggle only, and scoped to this activity.
     */
    private val tab3ViewModelLazy = lazy {
        ViewModelProvider(this).get(Tab3ViewModel::class.java)
    }

    /**
     * Inflated against the adapter's header layout without attaching, so commentAdapter must be
     * assigned before the first read; otherwise the parent passed here is null.
     */
    private val mHeaderBinding by lazy {
        ConsultDetailHeaderBinding.inflate(layoutInflater, commentAdapter?.headerLayout, false)
    }


    public override fun initData() {
        quesId = intent.getStringExtra("quesId")
        // The result reaches the QuestionInfoObserver registered in initListeners, not this call.
        viewModel.launchUI { QuestionInfoLoader(quesId.toString(), viewModel) }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    public override fun initView() {
        // MainViewModel is taken from the activity held in App.activityRef, so follow requests use
        // that activity's shared instance; if the reference is gone, mainViewModel stays null and
        // follow clicks do nothing.
        val activity = App.activityRef?.get() as AppCompatActivity?
        mainViewModel = if (activity != null) {
            ViewModelProvider(activity).get(MainViewModel::class.java)
        } else null

        headBar?.setTitle("咨询详情")
        headBar?.addRightIcon(R.drawable.icon_share, ViewClickHandler(this, 0))
        dataBinding.bottom.tvInput.setOnClickListener(ConsultClickHandler(this, 0))
        // Starts with an empty list; answers are set once the question info is delivered.
        val adapter = ConsultCommentAdapter(ArrayList(), this)
        commentAdapter = adapter
        adapter.replyListener = expertListener
        dataBinding.rvExpert.layoutManager = LinearLayoutManager(this)
        dataBinding.rvExpert.addItemDecoration(HLineDivider())
        dataBinding.rvExpert.adapter = commentAdapter
        // The header occupies the adapter positions before the answers, which is why reply updates
        // add headerLayoutCount to the data index.
        commentAdapter?.addHeaderView(mHeaderBinding.root)
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun initListeners() {
        // Runs on every question-info emission and rebinds the whole header and both counters each
        // time.
        viewModel.launchUI { QuestionInfoObserver(viewModel) {
            consultModel = it
            shareVo = consultModel?.wxShareVo
            dataBinding.rlCollect1.setOnClickListener(ConsultClickHandler(this@ConsultDetailActivity, 1))
            dataBinding.rlGood1.setOnClickListener(ViewClickListener(this@ConsultDetailActivity, 24))
            dataBinding.tvGoodCollect1.text = consultModel?.collectCount ?: "0"
            dataBinding.tvGoodCount1.text = consultModel?.love ?: "0"
            // A null, non-numeric or 0 status shows the icon tinted grey; any other number, such
            // as "1", shows the untinted icon.
            dataBinding.ivGood1.setImageDrawable(when (consultModel?.loveStatus?.toIntOrNull() ?: 0) {
                0 -> tintDrawable(getDrawable(R.drawable.ic_consult_detail_like))
                else -> getDrawable(R.drawable.ic_consult_detail_like)
            })
            dataBinding.ivCollect1.setImageDrawable(when (consultModel?.collectStatus?.toIntOrNull() ?: 0) {
                0 -> tintDrawable(getDrawable(R.drawable.ic_consult_detail_collect))
                else -> getDrawable(R.drawable.ic_consult_detail_collect)
            })
            // For cropName "Rice" and content "leaves" the text is "#Rice#leaves": chars 0 to 6
            // get #63C56D and chars 6 to 12 get #333333, whatever the span variables are called.
            val cropName = StringBuilder("#").append(it?.cropName).append("#").toString()
            val content = it?.content.toString()
            val result = cropName + content
            val sContent = SpannableStringBuilder(result)
            val black = ForegroundColorSpan(Color.parseColor("#63C56D"))
            val green = ForegroundColorSpan(Color.parseColor("#333333"))
            sContent.setSpan(black, 0, cropName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // INCLUSIVE_EXCLUSIVE lets text inserted at the start of the content range take the
            // content colour.
            sContent.setSpan(green, cropName.length, cropName.length + content.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            mHeaderBinding.tvContent.text = sContent

            // A VideoModel is built only when quesVideo is non-empty; p2 and p3 fall back to 0
            // when they are missing or not numeric.
            val video: VideoModel? = if (it != null && !it.quesVideo.isNullOrEmpty()) {
                VideoModel(
                    videoUrl = it.quesVideo,
                    p1 = it.quesP1,
                    title = it.content,
                    p2 = it.quesP2?.toIntOrNull() ?: 0,
                    p3 = it.quesP3?.toIntOrNull() ?: 0
                )
            } else null
            //9宫格图片
            val mRecyclerView = mHeaderBinding.mRecyclerView
            // imgUrl wins over quesP1; the grid is made visible only when the chosen value is
            // non-empty.
            val url = it?.imgUrl ?: it?.quesP1
            if (!TextUtils.isEmpty(url)) {
                mRecyclerView.visibility = View.VISIBLE
            }
            val imagePicker = ImageChooseHelper.inst(mRecyclerView.context)
            mRecyclerView.layoutManager = FullyGridLayoutManager(mRecyclerView.context, 3, GridLayoutManager.VERTICAL, false)
            val itemAnimator = mRecyclerView.itemAnimator
            // Turning off change animations stops grid cells from cross-fading when they are
            // rebound.
            if (itemAnimator != null) {
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            }
            val spacingInPixels = DensityUtil.dip2px(mRecyclerView.context, 10f)
            // spacing between the grid images
            mRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                // Every cell gets a 10dp gap on its right and bottom edge.
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    outRect.right = spacingInPixels
                    outRect.bottom = spacingInPixels
                }
            })
            val selectMedia: MutableList<LocalMedia?> = mutableListOf()
            val imageAdapter = CommonGridImageChooseAdapter(mRecyclerView.context, selectMedia)
            // The grid is display-only here, so the add tile is hidden.
            imageAdapter.showAddItem = false
            imageAdapter.maxSelectable = 9
            mRecyclerView.adapter = imageAdapter
            // The video model, or null, goes to the item listener so that taps can tell a video
            // question from an image one.
            imageAdapter.itemListener = ImageItemListener(video, imagePicker, imageAdapter)
            // "a.jpg,b.jpg" gives two items named 0.png and 1.png, each with path and realPath set
            // to its URL; when a video exists, every item is marked chooseModel 2.
            val selects = url?.split(",")
            val lm: MutableList<LocalMedia?> = mutableListOf()
            selects?.forEachIndexed { index, s ->
                val media = LocalMedia()
                media.fileName = "$index.png"
                media.path = s
                media.realPath = s
                if (video != null) media.chooseModel = 2
                lm.add(media)
            }
            // The adapter's list is replaced, and the new items are then announced as inserted
            // from position 0.
            imageAdapter.mediaList?.clear()
            imageAdapter.mediaList?.addAll(lm)
            imageAdapter.notifyItemRangeInserted(0, lm.size)
            ImageLoader.getInstance()
                .loadCircleBitmap(this@ConsultDetailActivity, it?.icon) { bitmap ->
                    mHeaderBinding.vAuthor.ivUserImage.setImageBitmap(bitmap)
                }
            mHeaderBinding.vAuthor.tvUserName.text = it?.name
            mHeaderBinding.vAuthor.tvTime.text = it?.time
            mHeaderBinding.vAuthor.tvHit.text = it?.hit?.formatText()
            mHeaderBinding.vAuthor.tvCommentCount.text = it?.commentCount?.formatText()
            val list = it?.expertAnswerList
            // The answer list is replaced only when the question carries one; a null list leaves
            // the current rows alone.
            if (list != null) {
                commentAdapter?.setList(list)
            }
        } }
        viewModel.launchUI { ReplyObserver(viewModel) { result ->
            val pos = commentAdapter?.data?.indexOfLast { it.ansId == result.ansId } ?: -1
            if (pos == -1) return@ReplyObserver
            val answer = commentAdapter?.data?.get(pos) ?: return@ReplyObserver
            var needNotify = true
            // The first reply to an answer creates both lists and refreshes the row; later replies
            // skip the notify and go into the existing ObservableArrayList.
            if (answer.answerCloselyVos.isNullOrEmpty()) {
                answer.answerCloselyVos = ArrayList()
                answer.replyList = ObservableArrayList()
            } else {
                needNotify = false
            }
            // The list is copied, changed and reassigned, not edited in place.
            val closely = ArrayList(answer.answerCloselyVos.orEmpty())
            // New replies go in at index replyList.size, after the replies added on this screen
            // and before older ones: with 5 items and 2 session replies, the new one lands at
            // index 2; otherwise it is appended.
            if (!answer.replyList!!.isEmpty() && closely.isNotEmpty()) {
                closely.add(answer.replyList!!.size, result.data)
            } else {
                closely.add(result.data)
            }
            answer.answerCloselyVos = closely
            answer.replyList!!.add(result.data)
            //刷新数据
            if (needNotify) {
                // The reply is passed as the payload, so the adapter can make a partial bind of
                // that row.
                commentAdapter!!.notifyItemChanged(pos.plus(commentAdapter!!.headerLayoutCount), result.data)
            }
        } }
    }

    /** The first expert answer shown, or null when there is none. */
    fun firstAnswer(): ExpertAnswer? = commentAdapter?.data?.firstOrNull()

    /**
     * 展开评论弹框
     *
     */
    private fun showInputPopup(action: (String) -> Unit) {
        // The popup is anchored to the bottom of the window over the input bar, and the confirm
        // button hands the entered text to action.
        val popupWindow = InputPopupWindow(this)
        popupWindow.showAtLocation(dataBinding.bottom.tvInput, Gravity.BOTTOM, 0, 0)
        popupWindow.setOnDismissListener(PopupDismissListener(this, 1))
        popupWindow.confirmButton?.setOnClickListener(InputConfirmListener(popupWindow, action, 1))
    }

    override fun setupImmersionBar(mImmersionBar: ImmersionBar) {
        // Dark status bar icons; init() applies the settings.
        mImmersionBar.statusBarDarkFont(true)
        mImmersionBar.init()
    }

    /**
     * Set as the adapter's replyListener in initView, so every answer row reports its actions
     * here.
     */
    val expertListener = object : ExpertAnswerListener {
        override fun onSelect(bean: ExpertAnswer) {
            // Opens the expert's detail page with the answer's expertId as expert_id.
            ARouter.getInstance().build("/act/tab3/expert/detail")
                .withString("expert_id", bean.expertId)
                .navigation(self)
        }

        override fun onUpdate(bean: ExpertAnswer) {
            // Sends "1" when the answer's loveStatus is 1 and "-1" otherwise, based on the bean's
            // current value.
            tab3ViewModelLazy.value.launchUI {
                LoveAnswerLauncher(
                    bean.ansId.orEmpty(), if (bean.loveStatus == 1) "1" else "-1"
                ).launch()
            }
        }

        override fun onDelete(bean: ExpertAnswer) {
            // Follow request through the shared MainViewModel: "1" when fanStatus is 1, otherwise
            // "-1".
            mainViewModel?.followExpert(
                bean.expertId.orEmpty(), if (bean.fanStatus == 1) "1" else "-1"
            )
        }

        override fun onUnselect(bean: ExpertAnswer) {
            // The confirmed text is posted as a reply to this answer; the saved reply comes back
            // through the ReplyObserver.
            showInputPopup {
                // A missing ansId posts the reply with an empty one.
                viewModel.launchUI(ReplyPostLauncher(bean.ansId ?: "", it, viewModel))
            }
        }
    }

    /**
     * getColor(int) on Context needs API 23, hence the M requirement.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    fun tintDrawable(drawable: Drawable?): Drawable? {
        return drawable?.let {
            // A new drawable from the constant state is wrapped and mutated, so the tint does not
            // change other users of the same resource.
            DrawableCompat.wrap(it.constantState?.newDrawable() ?: it).mutate()
        }?.apply {
            DrawableCompat.setTint(this, getColor(R.color.color_999))
        }
    }
}
