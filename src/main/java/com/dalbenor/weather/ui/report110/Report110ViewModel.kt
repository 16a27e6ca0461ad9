package com.dalbenor.weather.ui.report110

import com.dalbenor.lib_base.base.BaseViewModel
import speech.a_2
import va.t_2

class Report110ViewModel : BaseViewModel() {

    val repository = a_2.a() as t_2

    fun observeReport110(cb: (String) -> Unit) {
        launch {
            repository.observeReport110().collectPlus { result ->
                cb(result)
            }
        }
    }

    /**
     * Each call starts a new coroutine; its result is ignored here, so outcomes reach the screen
     * only through observeReport110.
     */
    fun createReport110(content: String) {
        launch {
            repository.createReport110(content).collectPlus {

            }
        }
    }
}
