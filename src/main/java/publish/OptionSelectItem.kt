/*
 * One choice in an option list: an id and a display type, both nullable.
 */
package publish

data class OptionSelectItem(
    val id: String?,
    val type: String?,
)
