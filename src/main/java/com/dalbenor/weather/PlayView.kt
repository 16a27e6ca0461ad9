/*
 * Embeds a video player area that sizes its texture view to the video's aspect ratio, switches
 * between an inline and a full-screen layout, and shows and auto-hides a play-state control.
 * videoWidth, videoHeight and isFullScreen hold the layout state, and exitFullScreen and the
 * full-screen toggle rebuild the container and texture layout params from them, then report the
 * change to the PlayerListener. Playback state comes from the activity-scoped PlayerViewModel, and
 * a one-second tick plus PlayHandler messages drive the control, so the view needs a
 * CommonBaseActivity as its context.
 */
package com.dalbenor.weather

import android.content.Context
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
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
import app.citypicker.ViewClickListener
import app.error.ClickDispatcher
import com.dalbenor.lib_base.util.RXUtils
import com.dalbenor.lib_player.widget.VideoTextureView
import com.dalbenor.weather.databinding.LayoutPlayerViewBinding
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
    /**
     * Inflated as a property initializer, so it exists before the constructor body wires listeners
     * on its children.
     */
    private val binding = LayoutPlayerViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val mTextureView by lazy { binding.textureViewPlay }

    /**
     * Scoped to the hosting activity, so every PlayView in that activity shares one
     * PlayerViewModel; the cast fails at first use when the context is not a CommonBaseActivity.
     */
    private val playerViewModel by lazy {
        val context = context as (CommonBaseActivity)
        ViewModelProvider(context).get(PlayerViewModel::class.java)
    }

    /**
     * Setting a listener takes its video size (a zero width or height falls back to its default on
     * its own, without touching the other value), recomputes the layout and leaves full screen.
     */
    var playerListener: PlayerListener? = null
        set(value) {
            // Stored before exitFullScreen runs, so the new listener itself receives
            // onExitFullScreen and supplies the cover URL for the reset layout.
            field = value
            val videoSize = value?.videoSize
            this.videoWidth = videoSize?.takeIf { it.width != 0 }?.width ?: 1080
            this.videoHeight = videoSize?.takeIf { it.height != 0 }?.height ?: 607
            exitFullScreen()
        }
    var videoWidth = 1080
    var videoHeight = 607
    private var screenWidth = 0
    private var screenHeight = 0
    /**
     * Tracks whether the play-state control is shown: showControls sets it true and message 2 sets
     * it false.
     */
    var isPlaying = true
    @JvmField
    var isFullScreen = false


    val playHandler = PlayHandler(this)


    /**
     * Holds the view weakly; message 1 shows the controls, and message 2 hides them only while the
     * shared player is playing and the view is still alive.
     */
    class PlayHandler(reference: PlayView) : WeakHandler<PlayView?>(reference) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val view = mReference.get()
            when (msg.what) {
                1 -> view?.showControls()
                else -> if (msg.what == 2) {
                    if (SinglePlayer.getInstance().isPlaying && view != null) {
                        view.isPlaying = false
                        view.binding.ivPlayState.visibility = View.GONE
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
        // Read only here, at construction, and used by every later layout computation.
        screenWidth = ScreenUtils.getScreenWidth()
        screenHeight = ScreenUtils.getScreenHeight()
        mTextureView.setTDSurfaceTextureListener(PlayTextureListener(this))
        playerViewModel.subscribePlayState(PlayStateHandler(this))
        playerViewModel.subscribePlayProgress(PlayerSizeHandler(this))
        binding.ivPlayFull.setOnClickListener(ViewClickListener(this, 2))
        binding.ivPlayState.setOnClickListener(app.citypicker.ClickDispatcher(this, 2))
        binding.rtlTextureView.setOnClickListener(ClickDispatcher(this, 4))

        binding.seekBarPlay.setOnSeekBarChangeListener(PlayProgressListener(this))

        // Every second while the player is paused, message 1 is queued at once and message 2 five
        // seconds later; when message 1 runs, showControls removes the pending message 2 and posts
        // a fresh one, so one hide stays pending, and it does nothing until playback resumes.
        Observable.interval(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(RXUtils.autoDispose<Long>(this.context as CommonBaseActivity))
            .subscribe {
                if (!SinglePlayer.getInstance().isPlaying) {
                    playHandler.sendEmptyMessage(1)
                    playHandler.sendEmptyMessageDelayed(2, 5000L)
                }
            }
    }

    fun exitFullScreen() {
        isFullScreen = false
        playerListener?.onExitFullScreen()
        val rtl = binding.rtlTextureView.layoutParams as LayoutParams
        rtl.topToTop = LayoutParams.PARENT_ID
        rtl.bottomToBottom = LayoutParams.PARENT_ID
        // Player area height is 487/812 of the screen height
        val rtlTextureViewHeight = (screenHeight * 487 / 812.0F).toInt()
        rtl.height = rtlTextureViewHeight
        rtl.width = LayoutParams.MATCH_PARENT

        val layoutParams = mTextureView.layoutParams as LayoutParams
        // Example: screenHeight 1624 gives a 974 px area; a 720x1280 video is portrait, so the
        // texture is 974 tall and 720*974/1280 = 547 px wide, while the default 1080x607 on a 1080
        // px screen gets width 1080 and height 607.
        if (isPortraitVideo) {
            binding.rtlTextureView.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.c_222222
                )
            )
            layoutParams.height = rtlTextureViewHeight
            layoutParams.width = ((videoWidth * rtlTextureViewHeight).toFloat() / videoHeight).toInt()
        } else {
            binding.rtlTextureView.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.black
                )
            )
            layoutParams.width = screenWidth
            layoutParams.height = ((videoHeight * screenWidth).toFloat() / videoWidth).toInt()
        }

        // The cover is loaded only while it is visible, at the texture's new size.
        if (binding.ivPlayCover.isVisible) {
            ImageLoader.getInstance()
                .loadBitmap(context, playerListener?.coverUrl, layoutParams.width, layoutParams.height) {
                    binding.ivPlayCover.setImageBitmap(it)
                }
        }
        binding.rtlTextureView.requestLayout()
        mTextureView.requestLayout()
    }

    /**
     * Enters full screen, or leaves it when already there.
     */
    private fun toggleFullScreenOf(playView: PlayView) {
        if (playView.isFullScreen) {
            playView.exitFullScreen()
        } else {
            playView.isFullScreen = true
            playView.playerListener?.onEnterFullScreen()
            val rtl = playView.binding.rtlTextureView.layoutParams as LayoutParams
            val layoutParams = playView.mTextureView.layoutParams as LayoutParams
            rtl.topToTop = LayoutParams.PARENT_ID
            rtl.bottomToBottom = LayoutParams.PARENT_ID
            // Portrait video spans the screen width, with the height from calculateHeightWithRatio
            // given the height-to-width ratio; landscape video lets the container fill the parent
            // and the texture fill its height.
            if (playView.isPortraitVideo) {
                val height =
                    screenWidth.calculateHeightWithRatio(videoHeight.toDouble() / videoWidth)
                rtl.height = height
                rtl.width = screenWidth
                layoutParams.width = screenWidth
                layoutParams.height = height
            } else {
                rtl.height = LayoutParams.MATCH_PARENT
                rtl.width = LayoutParams.MATCH_PARENT
                layoutParams.width = LayoutParams.WRAP_CONTENT
                layoutParams.height = LayoutParams.MATCH_PARENT
            }
            playView.binding.rtlTextureView.requestLayout()
            playView.mTextureView.requestLayout()
        }
    }

    fun showControls() {
        isPlaying = true
        binding.ivPlayState.visibility = VISIBLE
        playerListener?.onControlsShown()
        // Removing earlier hide messages restarts the five-second timeout instead of stacking
        // several.
        playHandler.removeMessages(2)
        playHandler.sendEmptyMessageDelayed(2, 5000L)
    }

    val isPortraitVideo: Boolean
        get() = videoWidth < videoHeight

    /**
     * Callbacks the view fires on full-screen changes and control visibility; videoSize is read
     * when the listener is set, coverUrl when the inline layout is rebuilt.
     */
    interface PlayerListener {
        val videoSize: VideoSize?
        val coverUrl: String?
        fun onDestroy2()
        fun onEnterFullScreen()
        fun onExitFullScreen()
        fun onControlsShown()
        fun onControlsHidden()
    }

    companion object {
        const val STATE_IDLE = 0

        @JvmStatic
        fun toggleFullScreen(playView: PlayView) {
            playView.toggleFullScreenOf(playView)
        }

        /** The view the video renders into. */
        @JvmStatic
        fun textureOf(playView: PlayView): VideoTextureView = playView.mTextureView
    }
}
