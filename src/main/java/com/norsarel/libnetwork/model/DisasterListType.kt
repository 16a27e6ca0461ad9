/*
 * Holds two nullable lists of CropModel2 entries, named qxzh and bch.
 */
package com.norsarel.libnetwork.model

data class DisasterListType(
    val qxzh: List<CropModel2>?,
    val bch: List<CropModel2>?
)
