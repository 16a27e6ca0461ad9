/*
 * Maps a CropModel to its cropId, in the CharSequence-returning shape of joinToString's transform.
 */
package app.listener

import com.norsarel.libnetwork.model.CropModel

val CropIdSelector: Function1<CropModel, CharSequence> =
    { it.cropId }
