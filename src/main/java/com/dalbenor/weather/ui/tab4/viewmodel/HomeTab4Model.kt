package com.dalbenor.weather.ui.tab4.viewmodel

import com.ixdatia.android.arch.vm.RxViewModel
import home.HomeTabData
import app.observable.ObservableArrayList

class HomeTab4Model : RxViewModel() {

    @JvmField
    val toastMessage: ObservableArrayList<String> = ObservableArrayList()

    @JvmField
    val homeData: ObservableArrayList<HomeTabData> = ObservableArrayList()

    @JvmField
    val weatherData: ObservableArrayList<HomeTabData> = ObservableArrayList()

    @JvmField
    val refreshState: ObservableArrayList<HomeTabData> = ObservableArrayList()

    @JvmField
    val listState: ObservableArrayList<ObservableArrayList<HomeTabData>> = ObservableArrayList()
}
