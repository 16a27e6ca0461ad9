/*
 * Upload progress callback; onByte is optional and does nothing by default.
 */
package com.norsarel.libnetwork.repository

interface OnUpdateListener {
    fun onProgress(progress: Int)

    fun onByte(totalByte:Long, updateByte:Long) {}

}
