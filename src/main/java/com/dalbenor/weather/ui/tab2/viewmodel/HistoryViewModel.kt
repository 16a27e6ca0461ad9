package com.dalbenor.weather.ui.tab2.viewmodel

import com.ixdatia.android.arch.vm.RxViewModel
import app.observable.ObservableArrayList

class HistoryViewModel : RxViewModel() {
    /**
     * The val keeps one list instance; only its contents change.
     */
    val keywordState = ObservableArrayList<String>()
}
