/*
 * Joins the click and cancel callbacks into one type, so only onCancel must be implemented.
 */
package com.dalbenor.weather.dialog

interface ActionSheetListener : ActionSheetItemClickListener, ActionSheetCancelListener
