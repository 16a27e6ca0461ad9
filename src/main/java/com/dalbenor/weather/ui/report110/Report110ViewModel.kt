/*
 * Starts each report job in a launchUI coroutine and hands it this view model; the observe job
 * also gets the screen's callback, and the create job gets the typed text.
 */
package com.dalbenor.weather.ui.report110

import app.report.CreateReport110Job
import app.report.ObserveReport110Job
import com.dalbenor.lib_base.base.BaseViewModel
import speech.SpeechHelper

class Report110ViewModel : BaseViewModel() {

    val report110Flow = SpeechHelper.newSuspendedState<String>()

    fun observeReport110(cb: (String) -> Unit) {
        launchUI {
            ObserveReport110Job(this@Report110ViewModel, cb).run()
        }
    }

    fun createReport110(content: String) {
        launchUI {
            CreateReport110Job(content, this@Report110ViewModel).run()
        }
    }
}
