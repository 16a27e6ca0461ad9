/*
 * Wraps one ExoPlayer built on the app context at construction, fed by a lazily created disk cache
 * in the cache directory's "media" folder behind an HTTP data source. The listeners registered in
 * init write isPlaying and ready back into this object and pass video callbacks on to
 * renderListener. Callers reach the player through mainHandler posts, most of them guarded by
 * isPlayerOnMainLooper. setDataSource loads a URL, stopPlayer clears ready, and only a rendered
 * first frame sets ready again.
 */
package app.player

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import java.io.File
import com.dalbenor.lib_player.AppProxy

class PlayerCore {
    @JvmField
    var renderListener: BannerClickHandler = BannerClickHandler.Empty()
    /**
     * Mirrors ExoPlayer's onIsPlayingChanged, as written by PlayerListener.
     */
    var isPlaying: Boolean = false
    val mainHandler: Handler = android.os.Handler(Looper.getMainLooper())
    /**
     * The lambda reads cache only when value is first requested, so cache being declared on the
     * next line causes no problem.
     */
    val dataSourceFactory = lazy { CacheDataSourceFactory(cache.value, DefaultHttpDataSource.Factory()) }
    val cache = lazy(CacheFactory)
    @JvmField
    var player: SimpleExoPlayer?

    @Volatile
    var ready = false


    init {
        // The !! throws if AppProxy has no context yet, so a core can only be built after that
        // context is set.
        val context = AppProxy.appContextProxy!!
        val renderersFactory = DefaultRenderersFactory(context)
        val trackSelector = DefaultTrackSelector(context, AdaptiveTrackSelection.Factory())

        player = SimpleExoPlayer.Builder(context, renderersFactory)
            .setTrackSelector(trackSelector)
            .build()
        // With playWhenReady false, prepare only buffers the media and does not start playback.
        synchronized(this) {
            player?.playWhenReady = false
        }

        player?.addListener(PlayerListener(this))
        player?.addVideoListener(RenderListener(this))
    }

    object CacheFactory : () -> SimpleCache {
        override operator fun invoke(): SimpleCache {
            // Without a context the parent is null, and java.io.File then resolves "media" as a
            // relative path.
            val cacheDir = File(AppProxy.appContextProxy?.cacheDir, "media")
            // NoOpCacheEvictor removes no entries, so every cached byte stays in the folder.
            return SimpleCache(cacheDir, NoOpCacheEvictor())
        }
    }

    /**
     * Acts only when called on the player's looper and that looper is the main one; both posts
     * share one handler, so stopPlayer runs before the ActionRunnable with code 0.
     */
    fun dispatchReady() {
        if (isPlayerOnMainLooper() && Looper.myLooper() == player?.applicationLooper) {
            mainHandler.post { stopPlayer() }
            if (isPlayerOnMainLooper()) mainHandler.post(ActionRunnable(this, 0))
        }
    }

    /**
     * Stops playback and marks the core as not ready. Runs on the main thread.
     */
    fun stopPlayer() {
        try {
            // Cleared first, so ready reads false even if stop throws.
            ready = false
            player?.stop()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds a cached progressive source for url, sets it on the player and prepares it. Runs on
     * the main thread; any exception is logged and ends the task.
     */
    fun setDataSource(url: String) {
        try {
            // Resets speed and pitch to 1, so a value applied in onPrepared for an earlier item
            // does not carry over.
            player?.setPlaybackParameters(PlaybackParameters(1.0f, 1.0f))
            // Reads through the cache-backed factory with DRM disabled, and checks whether to keep
            // loading every 1048576 bytes (1 MiB).
            val source = ProgressiveMediaSource.Factory(dataSourceFactory.value, DefaultExtractorsFactory())
                .setDrmSessionManager(DrmSessionManager.DRM_UNSUPPORTED)
                .setLoadErrorHandlingPolicy(DefaultLoadErrorHandlingPolicy())
                .setContinueLoadingCheckIntervalBytes(1048576)
                .createMediaSource(MediaItem.fromUri(Uri.parse(url)))
            player?.setMediaSource(source)
            // Because of the init setting, this buffers the new item without starting playback.
            player?.prepare()
        } catch (e: Exception) {
            Log.e("PlayerCore", "setDataSource failed: url = $url", e)
        }
    }

    fun isPlayerOnMainLooper(): Boolean {
        // Returns false when player is null, so every caller guarded by it skips its post.
        return (player != null && player?.applicationLooper == Looper.getMainLooper())
    }
}
