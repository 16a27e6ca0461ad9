/*
 * Holds a mutable observable list of keyword strings for observers.
 */
package com.dalbenor.weather.ui.tab2.viewmodel

import com.ixdatia.android.arch.vm.RxViewModel
import com.ixdatia.android.arch.data.MutableObservableList

class HistoryViewModel : RxViewModel() {
    val keywordState = MutableObservableList<String>()
}
