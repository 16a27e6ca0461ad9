/*
 * Copies the activity's scaled display density into a shared float holder whenever a configuration
 * change reports a positive font scale; low-memory callbacks do nothing.
 */
package app.config

import android.app.Activity
import android.content.ComponentCallbacks
import android.content.res.Configuration
import kotlin.jvm.internal.Ref

class FontScaleListener(
    private val fontScale: Ref.FloatRef,
    private val activity: Activity,
) : ComponentCallbacks {
    override fun onConfigurationChanged(newConfig: Configuration) {
        if (newConfig.fontScale > 0) {
            // The stored value comes from displayMetrics.scaledDensity, not from
            // newConfig.fontScale, so the holder tracks density times font scale.
            fontScale.element = activity.resources.displayMetrics.scaledDensity
        }
    }

    override fun onLowMemory() {
        // no-op
    }
}
