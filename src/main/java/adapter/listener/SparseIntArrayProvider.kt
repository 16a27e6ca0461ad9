/*
 * A singleton function object that creates a new, empty SparseIntArray on each call.
 */
package adapter.listener

import android.util.SparseIntArray

object SparseIntArrayProvider : () -> SparseIntArray {

    override fun invoke(): SparseIntArray {
        return SparseIntArray()
    }

}
