/*
 * A TextureView that keeps a Surface and a saved SurfaceTexture, and puts the saved texture back
 * when its window becomes visible again. The constructor installs a TextureSurfaceListener built
 * with this view, while callers set their own TDSurfaceTextureListener through
 * setTDSurfaceTextureListener.
 */
package com.dalbenor.lib_player.widget

import android.content.Context
import android.graphics.SurfaceTexture
import android.util.AttributeSet
import android.view.Surface
import android.view.TextureView
import app.surface.TextureSurfaceListener

open class TextureSaveView : TextureView {
    var surface: Surface? = null
    var savedSurfaceTexture: SurfaceTexture? = null
    /**
     * Exposes textureListener to Java as a plain field, with no getter or setter.
     */
    @JvmField
    var textureListener: TDSurfaceTextureListener? = null

    constructor(context: Context) : this(context, null, NO_FLAGS)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, NO_FLAGS)

    constructor(context: Context, attrs: AttributeSet?, i: Int) : super(context, attrs, i) {
        super.setSurfaceTextureListener(TextureSurfaceListener(this))
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        //重新可见时恢复保存的 SurfaceTexture
        val savedTexture = savedSurfaceTexture
        if (visibility == VISIBLE && savedTexture != null) {
            val surface = this.surface
            // Restores only while the kept Surface is still valid; a null or released surface
            // leaves the current texture in place.
            if (surface != null && surface.isValid) {
                val surfaceTexture = surfaceTexture
                // Compares by reference and reattaches only when the view holds a different
                // texture instance.
                if (savedTexture !== surfaceTexture) {
                    setSurfaceTexture(savedTexture)
                }
            }
        }
    }

    fun setTDSurfaceTextureListener(listener: TDSurfaceTextureListener?) {
        textureListener = listener
    }

    companion object {
        const val NO_FLAGS = 0
    }

    interface TDSurfaceTextureListener {
        fun onSurfaceTextureAvailable(p0: SurfaceTexture)
        fun onSurfaceTextureSizeChanged(p0: SurfaceTexture)
        fun onSurfaceTextureDestroyed(p0: SurfaceTexture)
        fun onSurfaceTextureUpdated(p0: SurfaceTexture)
    }
}
