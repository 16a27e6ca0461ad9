/*
 * Holds an optional crop model list as a Parcelable value, null by default.
 */
package com.norsarel.libnetwork.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the constructor property.
 */
@Parcelize
data class SelectCropModel(
    var cropModels: List<CropModel>? = null
) : Parcelable {

}
