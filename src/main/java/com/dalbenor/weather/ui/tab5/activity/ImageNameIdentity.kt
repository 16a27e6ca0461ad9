/*
 * Identity function, used as the transform when joining uploaded image names.
 */
package com.dalbenor.weather.ui.tab5.activity

internal object ImageNameIdentity : (String) -> String {
    public override fun invoke(image: String): String = image
}
