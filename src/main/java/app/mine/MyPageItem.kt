/*
 * Defines five fixed page items whose ordinals follow declaration order, from MY_COLLECT at 0 to
 * MY_ZONE at 4.
 */
package app.mine

enum class MyPageItem {
    MY_COLLECT,
    MY_HISTORY,
    MY_GOOD,
    MY_COMMENT,
    MY_ZONE
}
