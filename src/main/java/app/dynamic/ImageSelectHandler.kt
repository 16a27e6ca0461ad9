/*
 * Function object that forwards a chosen path to the activity's uploadImage method.
 */
package app.dynamic

import com.dalbenor.weather.ui.dynamic.CreateDynamicActivity

internal class ImageSelectHandler(
    private val activity: CreateDynamicActivity,
) : (String) -> Unit {
    override fun invoke(path: String) {
        activity.uploadImage(path)
    }
}
