/*
 * Its default onItemClick does nothing, so implementers override it only when needed.
 */
package com.dalbenor.weather.dialog

interface ActionSheetItemClickListener {
    fun onItemClick(index: Int) {

    }
}
