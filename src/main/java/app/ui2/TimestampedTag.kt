/*
 * Holds a code, a tag and an optional detail, stamped with the creation time.
 */
package app.ui2

import java.util.Date

class TimestampedTag(val code: Int, val tag: String, val detail: String?) {
    val createdAt: Date = Date()

}
