/*
 * Pairs an integer image value with a display name, both read-only.
 */
package com.dalbenor.weather.ui.tab4.viewmodel

class Tab4Data(val img: Int, val name: String)
