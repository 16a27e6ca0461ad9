/*
 * Walks an array from front to back, returning one element per next call.
 */
package runtime.internal

import java.util.NoSuchElementException

class ArrayIterator<T>(val array: Array<T>) : Iterator<T> {
    private var index = 0

    public override fun hasNext(): Boolean {
        return index < array.size
    }

    public override fun next(): T {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoing the post-increment leaves index at array.size after a failed next, so
            // hasNext stays false.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
