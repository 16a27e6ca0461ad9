/*
 * Saves the first SurfaceTexture a TextureSaveView receives, together with a Surface wrapping it,
 * and puts that texture back on the view on later availability events. Destruction, size changes
 * and frame updates are forwarded to textureListener without width or height.
 */
package app.surface

import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.TextureView
import com.dalbenor.lib_player.widget.TextureSaveView

class TextureSurfaceListener(private val view: TextureSaveView) : TextureView.SurfaceTextureListener {
    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        // Only the first availability creates the Surface and notifies textureListener.
        if (view.savedSurfaceTexture == null) {
            view.savedSurfaceTexture = surface
            view.surface = Surface(surface)
            view.textureListener?.onSurfaceTextureAvailable(surface)
        } else {
            // Re-attach the kept texture if the view was handed a different one
            val savedSurfaceTexture = view.savedSurfaceTexture
            // This is a reference comparison, so nothing is reset when the view already holds the
            // saved texture.
            if (view.surfaceTexture !== savedSurfaceTexture) {
                view.setSurfaceTexture(savedSurfaceTexture!!)
            }
        }
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        view.textureListener?.onSurfaceTextureDestroyed(surface)
        // Returning false tells TextureView not to release the texture, which keeps it usable for
        // reattaching.
        return false
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
        view.textureListener?.onSurfaceTextureSizeChanged(surface)
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
        view.textureListener?.onSurfaceTextureUpdated(surface)
    }
}
