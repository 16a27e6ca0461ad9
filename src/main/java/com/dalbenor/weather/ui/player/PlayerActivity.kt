/*
 * Hosts a video screen that chooses its content source from intent extras, loads details through
 * one of four view models, and fills the player, title, info row and bottom action bar. initViews
 * registers observers whose callback actions receive this activity, then branches on fromType;
 * only type 1 plays at once, from a parcelable in the intent. PlayView full-screen callbacks
 * re-anchor the player and hide or show the surrounding views, and the restore depends on
 * fromType. A screen wake lock is shared through ScreenUtils.wakeLock: it is acquired in playVideo
 * and onResume when absent and released in onPause, while the shared SinglePlayer gets queued
 * actions on pause and a reset on destroy.
 */
package com.dalbenor.weather.ui.player

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Point
import android.os.PowerManager
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import app.dynamic.DynamicInfoFlow
import app.dynamic.ObserveDynamicInfoCollector
import com.norsarel.libnetwork.model.CommentVo
import com.norsarel.libnetwork.model.VideoModel
import com.norsarel.libnetwork.vo.CommentReplyVo
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.dalbenor.lib_base.App
import com.dalbenor.lib_base.base.BaseViewBindingActivity
import com.dalbenor.lib_player.PlayerViewModel
import com.dalbenor.weather.PlayView
import com.dalbenor.weather.R
import com.dalbenor.weather.databinding.ActivityPlayerBinding
import com.dalbenor.weather.ui.article.viewmodel.ArticleDetailViewModel
import com.dalbenor.weather.ui.comments.viewmodel.CommentsViewModel
import com.dalbenor.weather.ui.dynamic.DynamicViewModel
import com.dalbenor.weather.ui.tab2.viewmodel.FarmViewModel
import com.dalbenor.weather.base.UserManager
import app.farm.FarmVideoInfoLoad
import app.farm.ObserveFarmVideoCollect
import app.farm.ObserveFarmVideoCoroutine
import app.farm.ObserveFarmVideoGood
import app.player.callbacks.ArticleToVideoMapper
import app.player.callbacks.CollectIconRefreshAction
import app.player.callbacks.CollectStateRefreshAction
import app.player.callbacks.CommentSubmitClickListener
import app.player.callbacks.DecrementCommentCountAction
import app.player.callbacks.DiscardedResultAction
import app.player.callbacks.DynamicToVideoMapper
import app.player.callbacks.GoodIconRefreshAction
import app.player.callbacks.GoodStateRefreshAction
import app.player.callbacks.IgnoredResultAction
import app.player.callbacks.IncrementCommentCountAction
import app.player.callbacks.PlayerActionClickListener
import app.player.callbacks.PlayerBackClickListener
import app.player.callbacks.VideoModelLoadedAction
import app.player.callbacks.WindowAlphaResetListener
import app.player.PostAction
import app.player.ReleaseAction
import app.player.SinglePlayer
import app.player.VideoSize
import com.dalbenor.lib_base.util.StringUtils
import dialog.ActionClickListener
import app.article.CommentView
import app.article.InputPopupWindow
import app.article2.ArticleCollectObserver
import app.article2.ArticleGoodObserver
import app.article2.ArticleInfoCoroutine
import app.article2.observeArticleInfo
import app.article2.readArticleIntegral
import com.dalbenor.lib_base.util.ScreenUtils

/**
 * ARouter opens this screen by this path; the code reads the "id", "fromType" and, for type 1, the
 * parcelable "video" extras.
 */
@Route(path = "/act/page/play/detail")
class PlayerActivity : BaseViewBindingActivity<ActivityPlayerBinding>(), CommentView,
    PlayView.PlayerListener {
    @JvmField
    var video: VideoModel? = null
    @JvmField
    var commentFragment: CommentFragment? = null
    @JvmField
    var commentsViewModel: CommentsViewModel? = null
    @JvmField
    var articleDetailViewModel: ArticleDetailViewModel? = null
    @JvmField
    var farmViewModel: FarmViewModel? = null
    @JvmField
    var dynamicViewModel: DynamicViewModel? = null
    /**
     * Lazy, so PlayerViewModelLoader fetches the activity-scoped PlayerViewModel only on the first
     * read of viewModel.
     */
    val _viewModel: Lazy<PlayerViewModel> = lazy(PlayerViewModelLoader(this))
    val viewModel: PlayerViewModel
        get () = _viewModel.value

    /**
     * 来源类型：0 文章，1 视频，2 农广视频，3 动态
     */
    @JvmField
    var fromType: Int? = DEFAULT_FROM_TYPE
    /**
     * init applies the settings chained above it, so it must stay last.
     */
    override fun initImmersionBar() {
        //使用ImmersionBar
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarColor(R.color.black)
        immersionBar.statusBarDarkFont(false)
        immersionBar.navigationBarColor(R.color.white)
        immersionBar.init()
    }

    /**
     * Every observer is registered before the load for the chosen fromType is started at the end
     * of this method.
     */
    override fun initViews() {
        commentsViewModel = ViewModelProvider(this@PlayerActivity)
            .get(
                CommentsViewModel::class.java
            )
        articleDetailViewModel = ViewModelProvider(this@PlayerActivity)
            .get(
                ArticleDetailViewModel::class.java
            )
        farmViewModel =
            ViewModelProvider(this@PlayerActivity)
                .get(
                    FarmViewModel::class.java
                )
        dynamicViewModel =
            ViewModelProvider(this@PlayerActivity)
                .get(
                    DynamicViewModel::class.java
                )
        // Each launchUI or observe call receives a callback action built around this activity;
        // what is done with the result is decided in those action classes.
        dynamicViewModel?.let {
            it.launchUI(ObserveDynamicInfoCollector(it, DynamicToVideoMapper(this)))
        }

        // 处理视频详情
        farmViewModel?.let {
            it.launchUI(ObserveFarmVideoCoroutine(it, VideoModelLoadedAction(this)))
        }
        // 处理视频点赞
        farmViewModel?.let {
            it.launchUI(ObserveFarmVideoGood(it, GoodStateRefreshAction(this)))
        }
        // 处理视频收藏
        farmViewModel?.let {
            it.launchUI(ObserveFarmVideoCollect(it, CollectStateRefreshAction(this)))
        }

        // 视频评论删除
        commentsViewModel?.observeDelComment(DecrementCommentCountAction(this))
        // 视频评论添加
        commentsViewModel?.observeAddComment(IncrementCommentCountAction(this))
        // 视频评论回复
        commentsViewModel?.observeReplyComment(DiscardedResultAction(this))
        // 视频评论点赞
        commentsViewModel?.observeGoodComment(IgnoredResultAction(this))

        // 文章详情加载
        articleDetailViewModel?.observeArticleInfo(ArticleToVideoMapper(this))
        // 处理视频收藏
        articleDetailViewModel?.let {
            it.launchUI { ArticleCollectObserver(it, CollectIconRefreshAction(this@PlayerActivity)).observe() }
        }
        // 处理视频点赞
        articleDetailViewModel?.let {
            it.launchUI { ArticleGoodObserver(it, GoodIconRefreshAction(this@PlayerActivity)).observe() }
        }

        // 登录状态下延迟30秒执行: 阅读加积分
        if (UserManager.isLogin && !UserManager.isLoginVisitor) {
            // Posted on mainHandler for any fromType, but only for a logged-in user who is not a
            // visitor, and it runs 30 000 ms later.
            mainHandler.postDelayed({ articleDetailViewModel?.readArticleIntegral() }, 30000L)
        }
        // A missing "id" gives null, and null.toString() passes the text "null" to the loaders
        // below. A missing "fromType" falls back to 0, so the intent is handled as type 0.
        val stringExtra = intent.getStringExtra("id")
        fromType = intent.getIntExtra("fromType", DEFAULT_FROM_TYPE)
        // Values outside 0 to 3 start no load and leave video null.
        when (fromType) {
            0 -> {
                // 处理文章
                articleDetailViewModel?.let {
                    it.launchUI(ArticleInfoCoroutine(stringExtra.toString(), it))
                }
            }
            // This is the only branch that assigns video and calls playVideo here; its data comes
            // from the intent parcelable and not from a request.
            1 -> {
                // 处理视频, 视频不需要请求详情
                video = intent.getParcelableExtra("video")
                playVideo(video)
                /**
                 * 显示播放器，隐藏下面的按钮
                 */
                binding.bottom.bottomRoot.visibility = View.GONE
            }
            2 -> {
                // 处理小农视频
                farmViewModel?.let {
                    it.launchUI(FarmVideoInfoLoad(stringExtra.toString(), it))
                }
            }
            // Types 1 and 3 hide the bottom bar here, and onExitFullScreen keeps it hidden for the
            // same two types.
            3 -> {
                // 处理视频动态
                dynamicViewModel?.let {
                    it.launchUI { DynamicInfoFlow(stringExtra.toString(), it).load() }
                }
                /**
                 * 隐藏评论等按钮
                 */
                binding.bottom.bottomRoot.visibility = View.GONE
            }
        }
    }

    /**
     * Each dimension falls back separately, so with no video the size is VideoSize(1280, 720).
     */
    override val videoSize: VideoSize
            get() = VideoSize(
                video?.p2 ?: 1280,
                video?.p3 ?: 720
            )
    override val coverUrl: String? get() = video?.imgUrl

    /**
     * 弹出评论输入框
     */
    override fun setReplyListener(callback: (String) -> Unit) {
        // 回复视频
        val popupWindow = InputPopupWindow(this@PlayerActivity)
        // Shown at the bottom of the window, anchored to the input view with zero offsets.
        // CommentSubmitClickListener receives the popup and callback, and dismissing the popup
        // runs WindowAlphaResetListener.
        popupWindow.showAtLocation(
            binding.bottom.tvInput, Gravity.BOTTOM, 0,
            0
        )
        popupWindow.setOnDismissListener(WindowAlphaResetListener(this, 1))
        popupWindow.confirmButton?.setOnClickListener(CommentSubmitClickListener(popupWindow, callback, 1))
    }

    override fun isReplyable(): Boolean = false

    /**
     * Icons, counts and the URL are read from the video field and not from model, so video must be
     * assigned before this call; model only feeds the text views and click listeners. A null or
     * empty URL enqueues nothing.
     */
    @SuppressLint("SetTextI18n")
    fun playVideo(model: VideoModel?) {
        // 点赞状态
        updateGoodIcon()
        // 收藏状态
        updateCollectIcon()
        // 计数状态
        updateCounts()
        // url
        if (!video?.videoUrl.isNullOrEmpty()) {
            viewModel.enqueueRequest(video?.videoUrl.orEmpty())
        }
        // 保持屏幕常亮
        val context = self
        val view: View? = playView
        try {
            // A lock is created only while ScreenUtils.wakeLock is null, so calls from both here
            // and onResume never stack locks. Any exception is printed and setup continues with
            // the listener and views.
            if (ScreenUtils.wakeLock == null) {
                val lock: PowerManager.WakeLock? = (context.getSystemService(Context.POWER_SERVICE) as PowerManager)
                    .newWakeLock(
                        PowerManager.SCREEN_BRIGHT_WAKE_LOCK or PowerManager.ON_AFTER_RELEASE,
                        context.javaClass.canonicalName
                    )
                ScreenUtils.wakeLock = lock
                lock?.acquire()
            }
            view?.keepScreenOn = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Routes PlayView's control and full-screen callbacks to the overrides below.
        playView.playerListener = this@PlayerActivity
        binding.apply {
            tvPlayTitle.text = model?.title
            tvSource.text = model?.source
            // The view count is written only when both model and hit are non-null; otherwise the
            // text stays as it was.
            if (model != null) {
                val hit = model.hit
                if (hit != null) {
                    tvLook.text = "浏览:" + StringUtils.convertNum(hit)
                }
            }
            tvTime.text = model?.timeStr
            // Each listener receives the model and this activity, plus an integer code.
            bottom.rlComments.setOnClickListener(PlayerActionClickListener(model, this@PlayerActivity, 0))
            bottom.tvInput.setOnClickListener(PlayerBackClickListener(this@PlayerActivity, 0))
            bottom.rlGood.setOnClickListener(ActionClickListener(model, this@PlayerActivity, 4))
            bottom.rlCollect.setOnClickListener(PlayerActionClickListener(model, this@PlayerActivity, 1))
            ivPlayBack.setOnClickListener(PlayerBackClickListener(this@PlayerActivity, 1))
        }
    }

    /**
     * Only the exact string "1" selects the filled star; a null video, a null status or any other
     * value shows the plain icon.
     */
    fun updateCollectIcon() {
        if ("1" == video?.collectStatus) {
            binding.bottom.ivCollect.setImageResource(R.drawable.icon_article_star_p)
        } else {
            binding.bottom.ivCollect.setImageResource(R.drawable.icon_article_star)
        }
    }

    /**
     * String concatenation turns a null count, or a null video, into the text "null"; all three
     * counts are made visible either way.
     */
    fun updateCounts() {
        binding.bottom.apply {
            tvCommentsCount.visibility = View.VISIBLE
            tvCommentsCount.text = "" + video?.videoComment
            tvGoodCollectCount.visibility = View.VISIBLE
            tvGoodCollectCount.text = "" + video?.videoCollect
            tvGoodCount.visibility = View.VISIBLE
            tvGoodCount.text = "" + video?.videoLove
        }
    }

    /**
     * Same rule as updateCollectIcon: only "1" selects the filled icon.
     */
    fun updateGoodIcon() {
        if ("1" == video?.goodStatus) {
            binding.bottom.ivGood.setImageResource(R.drawable.icon_article_zan_p)
        } else {
            binding.bottom.ivGood.setImageResource(R.drawable.icon_article_zan)
        }
    }

    /**
     * appId comes from the logged-in user's id; with no login the safe-call chain yields null and
     * toString() stores "null". replyId becomes the parentId.
     */
    override fun reply(msg: String, replyId: String?) {
        val replyVo = CommentReplyVo()
            .apply {
                appId = UserManager.login?.appUser?.id.toString()
                commContent = msg
                parentId = replyId
            }
        commentsViewModel?.addReplyComment(replyVo)
    }

    /**
     * Resolved from binding on first access and then cached, so it must not be read before the
     * binding exists.
     */
    val playView: PlayView get() = playViewLazy.value
    private val playViewLazy: Lazy<PlayView> = lazy {
        binding.playView
    }

    override fun onControlsShown() {}
    override fun onControlsHidden() {}
    /**
     * Landscape videos switch to sensor landscape and pin only the top, laying out past the window
     * limits, with FLAG_FULLSCREEN added on notched screens. Portrait videos keep the orientation
     * and are pinned top and bottom to the parent. Both cases clear the top margin and hide the
     * title, info row and bottom bar.
     */
    override fun onEnterFullScreen() {
        val params = playView.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin = 0
        if (!playView.isPortraitVideo) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            if (ScreenUtils.hasNotchInScreen(this)) {
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
            params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            params.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
        } else {
            params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        }
        // 隐藏标题
        binding.tvPlayTitle.visibility = View.GONE
        // 隐藏bottom
        binding.llPlayBottom.visibility = View.GONE
        // 隐藏底部输入框
        binding.bottom.bottomRoot.visibility = View.GONE
    }

    /**
     * Undoes onEnterFullScreen: it releases the orientation request and clears the same flags,
     * clearing FLAG_FULLSCREEN only on notched screens as on entry. It then shows the views again
     * and pins the player to the top with a scaled margin.
     */
    override fun onExitFullScreen() {
        // 退出全屏
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        if (ScreenUtils.hasNotchInScreen(this)) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        // 显示bottom
        binding.llPlayBottom.visibility = View.VISIBLE
        if (fromType != 3 && fromType != 1) {
            // 显示底部输入框
            binding.bottom.bottomRoot.visibility = View.VISIBLE
        }
        // 显示标题
        binding.tvPlayTitle.visibility = View.VISIBLE
        val params = playView.layoutParams as ConstraintLayout.LayoutParams
        // Scales 113 units of an 812-unit reference height. For example, a screenHeight of 1624
        // gives 1624 * 113 / 812 = 226 px, and a screenHeight of 0 gives 0.
        params.topMargin = (screenHeight * 113 / 812.0f).toInt()
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        params.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
    }

    override fun showHeadBar(): Boolean {
        return false
    }

    override fun bindComment(vo: CommentVo) {
    }

    override fun deleteComment(commentId: String) {
    }

    /**
     * Forwards commentId and status unchanged to addGoodComment.
     */
    override fun replyTo(commentId: String, status: String) {
        commentsViewModel?.addGoodComment(commentId, status)
    }

    override fun shouldFitTopBar(): Boolean {
        return false
    }

    /**
     * Computed once at construction from the real size of App.appContext's default display; it
     * stays 0 if getRealSize throws NoSuchMethodException.
     */
    var screenHeight: Int = run {
        var screeHeight = 0
        val point = Point()
        val wm = App.appContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        try {
            display.getRealSize(point)
            screeHeight = point.y
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        }
        screeHeight
    }

    /**
     * Repeats playVideo's enqueueRequest with the current video URL, only when that URL is
     * non-empty.
     */
    override fun onDestroy2() {
        if (!video?.videoUrl.isNullOrEmpty()) {
            viewModel.enqueueRequest(video?.videoUrl.orEmpty())
        }
    }

    /**
     * Creates SinglePlayer.instance under a class lock with a double null check if it is absent,
     * then resets it, so the shared player is reset on every destroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (SinglePlayer.instance == null) {
            synchronized(SinglePlayer::class) {
                if (SinglePlayer.instance == null) {
                    SinglePlayer.instance = SinglePlayer()
                }
            }
        }
        val player = SinglePlayer.instance!!
        player.reset()
    }

    /**
     * The lock is released and nulled only while it is held, which lets onResume or playVideo
     * create a fresh one. keepScreenOn is cleared whenever a lock object exists.
     */
    override fun onPause() {
        super.onPause()
        // 释放屏幕常亮
        val view: View? = playView
        val wakeLock = ScreenUtils.wakeLock
        if (wakeLock != null) {
            try {
                if (wakeLock.isHeld) {
                    ScreenUtils.wakeLock!!.release()
                    ScreenUtils.wakeLock = null
                }
                view?.keepScreenOn = false
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // A playing player gets a ReleaseAction queued. When the activity is finishing, the queue
        // is then cleared, which drops that ReleaseAction if nothing has taken it yet, and
        // PostAction is queued instead.
        if (SinglePlayer.getInstance().isPlaying) {
            val player = SinglePlayer.getInstance()
            player.commandQueue.put(ReleaseAction(player))
        }
        if (isFinishing()) {
            val player = SinglePlayer.getInstance()
            player.commandQueue.clear()
            player.commandQueue.put(PostAction(player))
        }
    }

    /**
     * Repeats playVideo's wake-lock setup, so a lock that onPause released and nulled is acquired
     * again here.
     */
    override fun onResume() {
        super.onResume()
        // 保持屏幕常亮
        val context = self
        val view: View? = playView
        try {
            if (ScreenUtils.wakeLock == null) {
                val lock: PowerManager.WakeLock? = (context.getSystemService(Context.POWER_SERVICE) as PowerManager)
                    .newWakeLock(
                        PowerManager.SCREEN_BRIGHT_WAKE_LOCK or PowerManager.ON_AFTER_RELEASE,
                        context.javaClass.canonicalName
                    )
                ScreenUtils.wakeLock = lock
                lock?.acquire()
            }
            view?.keepScreenOn = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // stopSafely (resume playback) runs only when the shared player is ready.
        if (SinglePlayer.getInstance().playerWrapper.ready) {
            SinglePlayer.getInstance().stopSafely()
        }
    }

    /**
     * Function object passed to lazy. Each invoke asks ViewModelProvider for the PlayerViewModel
     * scoped to the activity, and ViewModelProvider returns the same instance for the same
     * activity.
     */
    class PlayerViewModelLoader(private val activity: AppCompatActivity) : () -> PlayerViewModel {
        override fun invoke(): PlayerViewModel {
            return ViewModelProvider(activity).get(PlayerViewModel::class.java)
        }
    }

    companion object {
        /**
         * Used both as the field's initial value and as the getIntExtra fallback.
         */
        const val DEFAULT_FROM_TYPE = 0
    }
}
