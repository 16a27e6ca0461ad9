/*
 * A single shared object implementing the function type, so it can be passed wherever a () -> Unit
 * is expected.
 */
package com.dalbenor.weather.ui.tab1

/** 不做任何事的回调 */
object EmptyUnitAction : () -> Unit {
    override fun invoke() {
    }
}
