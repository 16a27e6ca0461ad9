package reflect

/**
 * Visibility of a reflected declaration.
 */
enum class Visibility {
    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE,
}
