package app.player

import android.os.Handler
import android.os.Looper
import app.util.EventBusUtils
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import i3.s
import y1.d0_2
import java.io.File

class PlayerCore {
    var renderListener: BannerClickHandler = BannerClickHandler.Empty()
    var isPlaying: Boolean = false
    val mainHandler: Handler = android.os.Handler(Looper.getMainLooper())
    val dataSourceFactory = lazy { i3.e(cache.value, h3.l_2()) }
    val cache = lazy(CacheFactory)
    var player: d0_2?

    @Volatile
    var ready = false


    init {
        // Throws if the context is not set yet, so this core must be built after it is assigned.
        val context = EventBusUtils.context!!
        val dataSourceFactory = y1.h_2(context)
        val trackSelector = DefaultTrackSelector(context, com.google.android.exoplayer2.trackselection.a_2.c_2())

        // Builder steps written out: set the track selector, mark as built, create the player
        val builder = d0_2.a_2(context, dataSourceFactory)
        j3.a_2.g(!builder.i)
        builder.d = trackSelector
        j3.a_2.g(!builder.i)
        builder.i = true
        player = d0_2(builder.a, builder.b, builder.d, builder.e, builder.f, builder.g, builder.c, builder.h)
        synchronized(this) {
            player?.q(false)
        }

        player?.k(PlayerListener(this))
        player?.f?.add(RenderListener(this))
    }

    object CacheFactory : () -> s {
        override operator fun invoke(): s {
            // A null context gives a null parent, and the file becomes the relative path "media".
            val cacheDir = File(EventBusUtils.context?.cacheDir, "media")
            return s(cacheDir, i3.q_2())
        }
    }

    fun dispatchReady() {
        // Acts only when the player's looper is the main looper and the caller is on it, so calls
        // from other threads do nothing.
        if (isPlayerOnMainLooper() && Looper.myLooper() == player?.l()) {
            mainHandler.post(androidx.appcompat.widget.a_2(this, 6))
            if (isPlayerOnMainLooper()) mainHandler.post(ActionRunnable(this, 0))
        }
    }

    /**
     * False when the player is null.
     */
    fun isPlayerOnMainLooper(): Boolean {
        return (player != null && player?.l() == Looper.getMainLooper())
    }
}
