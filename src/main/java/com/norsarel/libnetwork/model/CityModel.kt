/*
 * Holds one named group, its optional nested child groups and a mutable selection flag.
 */
package com.norsarel.libnetwork.model

data class CityModel(
    val groupId: String?,
    val groupName: String?,
    val children: ArrayList<CityModel>? = null,
    var isSelect: Boolean = false,
)
