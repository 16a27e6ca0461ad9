/*
 * Declares the observable lists a home-tab screen binds to. The class has no methods, so other
 * code fills, clears and reads these lists. Every field is @JvmField, so Java callers reach the
 * lists directly rather than through getters.
 */
package com.dalbenor.weather.ui.tab4.viewmodel

import com.ixdatia.android.arch.vm.RxViewModel
import model.TabItem
import app.observable.ObservableArrayList
import com.ixdatia.android.arch.data.MutableObservableList

class HomeTab4Model : RxViewModel() {

    @JvmField
    val toastMessage: ObservableArrayList<String> = ObservableArrayList()

    @JvmField
    val homeData: ObservableArrayList<TabItem> = ObservableArrayList()

    @JvmField
    val weatherData: ObservableArrayList<TabItem> = ObservableArrayList()

    @JvmField
    val refreshState: ObservableArrayList<TabItem> = ObservableArrayList()

    /**
     * Nested list: each element is a whole list of items, not a single item, and the same holds
     * for sections below.
     */
    @JvmField
    val listState: ObservableArrayList<ObservableArrayList<TabItem>> = ObservableArrayList()

    /** Titles of the market list. */
    @JvmField
    val titles: MutableObservableList<String> = MutableObservableList()

    /** The header's three sections: crops, functions and dynamics, in that order. */
    @JvmField
    val opts: ObservableArrayList<TabItem> = ObservableArrayList()

    @JvmField
    val funs: ObservableArrayList<TabItem> = ObservableArrayList()

    @JvmField
    val dynamics: ObservableArrayList<TabItem> = ObservableArrayList()

    @JvmField
    val sections: ObservableArrayList<ObservableArrayList<TabItem>> = ObservableArrayList()
}
