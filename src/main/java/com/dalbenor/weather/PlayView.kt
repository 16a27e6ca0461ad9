package com.dalbenor.weather

import android.content.Context
import android.os.Message
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.dalbenor.lib_base.base.CommonBaseActivity
import com.dalbenor.lib_player.PlayerViewModel
import com.dalbenor.lib_base.image.ImageLoader
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.layout_player_view.view.*
import lifecycle.autoDisposable
import app.listeners.PlayProgressListener
import app.listeners.PlayStateHandler
import listeners.PlayTextureListener
import app.listeners.PlayerSizeHandler
import app.player.SinglePlayer
import app.player.VideoSize
import app.ui2.WeakHandler
import java.util.concurrent.TimeUnit
import com.dalbenor.lib_base.util.ScreenUtils
import com.dalbenor.lib_base.util.calculateHeightWithRatio

class PlayView : ConstraintLayout {
    private val mTextureView by lazy { textureViewPlay }

    private val playerViewModel by lazy {
        // The context must be a CommonBaseActivity or this cast throws. The model is scoped to
        // that activity, so views in the same activity share it.
        val context = context as (CommonBaseActivity)
        ViewModelProvider(context).get(PlayerViewModel::class.java)
    }

    private var playerListener: PlayerListener? = null
    /**
     * The 1080x607 defaults are used until a size is known. They count as landscape.
     */
    private var videoWidth = 1080
    private var videoHeight = 607
    private var screenWidth = 0
    private var screenHeight = 0
    private var isPlaying = true
    private var fullScreen = false


    private val handler = PlayHandler(this)


    /**
     * Holds the view weakly, so queued messages do not keep it alive. Message 1 shows the controls
     * and message 2 hides them.
     */
    internal class PlayHandler(reference: PlayView) : WeakHandler<PlayView?>(reference) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val view = ref.get()
            when (msg.what) {
                1 -> view?.showControls(view)
                else -> if (msg.what == 2) {
                    // Controls are hidden only while the single player is playing. When playback
                    // is paused they stay visible.
                    if (SinglePlayer.getInstance().isPlaying && view != null) {
                        view.isPlaying = false
                        view.ivPlayState.visibility = View.GONE
                        view.playerListener?.onControlsHidden()
                    }
                }
            }
        }
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attributeSet: AttributeSet?, def: Int) : super(
        context,
        attributeSet,
        def
    ) {
        View.inflate(context, R.layout.layout_player_view, this)
        screenWidth = ScreenUtils.getScreenWidth()
        screenHeight = ScreenUtils.getScreenHeight()
        mTextureView.setTDSurfaceTextureListener(PlayTextureListener(this))
        playerViewModel.subscribePlayState(PlayStateHandler(this))
        playerViewModel.subscribePlayProgress(PlayerSizeHandler(this))
        ivPlayFull.setOnClickListener { toggleFullScreen(this) }
        ivPlayState.setOnClickListener {
            playerViewModel.togglePlayState()
        }
        rtlTextureView.setOnClickListener {
            if (isPlaying) {
                // Clears any delayed hide before hiding at once, so a stale hide cannot fire
                // later.
                handler.removeMessages(2)
                handler.sendEmptyMessage(2)
            } else {
                // Drops a queued show, shows the controls now, and schedules a hide 5 s later.
                handler.removeMessages(1)
                handler.sendEmptyMessage(1)
                handler.sendEmptyMessageDelayed(2, 5000L)
            }
        }

        seekBarPlay.setOnSeekBarChangeListener(PlayProgressListener(this))

        Observable.interval(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(autoDisposable(this.context as CommonBaseActivity))
            .subscribe {
                handler.sendEmptyMessage(1)
                handler.sendEmptyMessageDelayed(2, 5000L)
            }
    }

    fun setPlayerListener(playerListener: PlayerListener) {
        this.playerListener = playerListener
        val videoSize = playerListener.getVideoSize()
        // A zero width or height falls back to its default on its own, without touching the other
        // value.
        this.videoWidth = videoSize?.takeIf { it.width != 0 }?.width ?: 1080
        this.videoHeight = videoSize?.takeIf { it.height != 0 }?.height ?: 607
        // Recomputes the layout for the new size and always leaves full screen.
        exitFullScreen()
    }

    fun exitFullScreen() {
        fullScreen = false
        playerListener?.onExitFullScreen()
        val rtl = rtlTextureView.layoutParams as LayoutParams
        rtl.topToTop = LayoutParams.PARENT_ID
        rtl.bottomToBottom = LayoutParams.PARENT_ID
        // Player area height is 487/812 of the screen height
        val rtlTextureViewHeight = (screenHeight * 487 / 812.0F).toInt()
        rtl.height = rtlTextureViewHeight
        rtl.width = LayoutParams.MATCH_PARENT

        val layoutParams = mTextureView.layoutParams as LayoutParams
        if (isPortraitVideo()) {
            rtlTextureView.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.c_222222
                )
            )
            layoutParams.height = rtlTextureViewHeight
            // For portrait video, height fills the area and width follows the aspect ratio.
            // Example: 720x1280 in a 974 area gives width 547.
            layoutParams.width = ((videoWidth * rtlTextureViewHeight).toFloat() / videoHeight).toInt()
        } else {
            rtlTextureView.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.black
                )
            )
            layoutParams.width = screenWidth
            // Otherwise width fills the screen. Example: a 1080 screen with the 1080x607 defaults
            // gives height 607.
            layoutParams.height = ((videoHeight * screenWidth).toFloat() / videoWidth).toInt()
        }

        // The cover is reloaded only while visible, at the new texture size.
        if (ivPlayCover.isVisible) {
            ImageLoader.getInstance()
                .loadBitmap(context, playerListener?.getCoverUrl(), layoutParams.width, layoutParams.height) {
                    ivPlayCover.setImageBitmap(it)
                }
        }
        rtlTextureView.requestLayout()
        mTextureView.requestLayout()
    }

    private fun toggleFullScreen(playView: PlayView) {
        if (playView.fullScreen) {
            playView.exitFullScreen()
        } else {
            playView.fullScreen = true
            playView.playerListener?.onEnterFullScreen()
            val rtl = rtlTextureView.layoutParams as LayoutParams
            val layoutParams = mTextureView.layoutParams as LayoutParams
            rtl.topToTop = LayoutParams.PARENT_ID
            rtl.bottomToBottom = LayoutParams.PARENT_ID
            if (isPortraitVideo()) {
                val height =
                    screenWidth.calculateHeightWithRatio(videoHeight.toDouble() / videoWidth)
                rtl.height = height
                rtl.width = screenWidth
                layoutParams.width = screenWidth
                layoutParams.height = height
            } else {
                // Landscape full screen fills the parent. The texture keeps full height and wraps
                // its width.
                rtl.height = LayoutParams.MATCH_PARENT
                rtl.width = LayoutParams.MATCH_PARENT
                layoutParams.width = LayoutParams.WRAP_CONTENT
                layoutParams.height = LayoutParams.MATCH_PARENT
            }
            rtlTextureView.requestLayout()
            mTextureView.requestLayout()
        }
    }

    fun showControls(view: PlayView) {
        view.isPlaying = true
        view.ivPlayState.visibility = VISIBLE
        view.playerListener?.onControlsShown()
        handler.sendEmptyMessageDelayed(2, 5000L)
    }

    private fun isPortraitVideo(): Boolean {
        // A square video counts as landscape.
        return videoWidth < videoHeight
    }

    interface PlayerListener {
        fun getVideoSize(): VideoSize?
        fun getCoverUrl(): String
        fun onDestroy2()
        fun onEnterFullScreen()
        fun onExitFullScreen()
        fun onControlsShown()
        fun onControlsHidden()
    }

    companion object {
        const val STATE_IDLE = 0
    }
}
