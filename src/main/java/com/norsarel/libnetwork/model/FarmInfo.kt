/*
 * Holds one farm crop's id, name and introduction as immutable strings.
 */
package com.norsarel.libnetwork.model

data class FarmInfo(
    val  farmCropid: String,
    val farmCropname: String,
    val farmIntro: String
)
