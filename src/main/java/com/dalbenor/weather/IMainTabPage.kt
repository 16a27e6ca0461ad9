/*
 * Tab page hook: reselecting its bottom tab calls scrollTop, which does nothing by default.
 */
package com.dalbenor.weather

interface IMainTabPage {
    /**滑动页面到最上方*/
    fun scrollTop() {}
}
