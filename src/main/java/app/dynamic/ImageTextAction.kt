/*
 * No-argument action that passes the text fixed at construction to the activity's uploadImage.
 */
package app.dynamic

import com.dalbenor.weather.ui.dynamic.CreateDynamicActivity

internal class ImageTextAction(
    private val activity: CreateDynamicActivity,
    private val text: String,
) : () -> Unit {
    override fun invoke() {
        activity.uploadImage(text)
    }
}
