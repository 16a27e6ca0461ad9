package com.dalbenor.weather

/**
 * A negative attribute id means "not in this state", so this matches any unselected state.
 */
val STATE_NORMAL: IntArray = intArrayOf(-android.R.attr.state_selected)

val STATE_ATTR_SELECTED = intArrayOf(android.R.attr.state_selected)
