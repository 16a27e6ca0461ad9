/*
 * Pairs a type string with an id, plus a mutable selection flag.
 */
package com.norsarel.libnetwork.model

data class DisasterType(
    val type: String,
    val id: Int
) {
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it.
     */
    var isSelected: Boolean = false
}
