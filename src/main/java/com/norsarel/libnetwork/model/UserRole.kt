/*
 * Holds farmer and machine role flags, both false unless given.
 */
package com.norsarel.libnetwork.model

data class UserRole(
    val farmer: Boolean = false,
    val machine: Boolean = false
)
