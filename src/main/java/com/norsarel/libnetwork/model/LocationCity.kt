/*
 * Immutable pair of nullable strings, with value equality from the data class.
 */
package com.norsarel.libnetwork.model

data class LocationCity(val groupId: String?, val pos: String?)
