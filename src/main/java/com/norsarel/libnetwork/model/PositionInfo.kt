/*
 * Holds two name/id string pairs; isSelect is declared in the body, so equality ignores it.
 */
package com.norsarel.libnetwork.model

data class PositionInfo(val xianname: String, val xianid: String, val shiname: String, val shiid: String) {
    /** 是否被选中 */
    var isSelect = false
}
