package app.player

import android.os.Handler
import android.os.Looper
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import java.io.File
import com.dalbenor.lib_player.AppProxy

class PlayerCore {
    var renderListener: BannerClickHandler = BannerClickHandler.Empty()
    var isPlaying: Boolean = false
    val mainHandler: Handler = android.os.Handler(Looper.getMainLooper())
    val dataSourceFactory = lazy { CacheDataSourceFactory(cache.value, DefaultHttpDataSource.Factory()) }
    val cache = lazy(CacheFactory)
    var player: SimpleExoPlayer?

    @Volatile
    var ready = false


    init {
        // Throws if the context is not set yet, so this core must be built after it is assigned.
        val context = AppProxy.appContextProxy!!
        val renderersFactory = DefaultRenderersFactory(context)
        val trackSelector = DefaultTrackSelector(context, AdaptiveTrackSelection.Factory())

        player = SimpleExoPlayer.Builder(context, renderersFactory)
            .setTrackSelector(trackSelector)
            .build()
        synchronized(this) {
            player?.playWhenReady = false
        }

        player?.addListener(PlayerListener(this))
        player?.addVideoListener(RenderListener(this))
    }

    object CacheFactory : () -> SimpleCache {
        override operator fun invoke(): SimpleCache {
            // A null context gives a null parent, and the file becomes the relative path "media".
            val cacheDir = File(AppProxy.appContextProxy?.cacheDir, "media")
            return SimpleCache(cacheDir, NoOpCacheEvictor())
        }
    }

    fun dispatchReady() {
        // Acts only when the player's looper is the main looper and the caller is on it, so calls
        // from other threads do nothing.
        if (isPlayerOnMainLooper() && Looper.myLooper() == player?.applicationLooper) {
            mainHandler.post(androidx.appcompat.widget.a_2(this, 6))
            if (isPlayerOnMainLooper()) mainHandler.post(ActionRunnable(this, 0))
        }
    }

    /**
     * False when the player is null.
     */
    fun isPlayerOnMainLooper(): Boolean {
        return (player != null && player?.applicationLooper == Looper.getMainLooper())
    }
}
