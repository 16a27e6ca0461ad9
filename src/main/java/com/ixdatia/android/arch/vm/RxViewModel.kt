package com.ixdatia.android.arch.vm

import androidx.lifecycle.ViewModel

/**
 * Base ViewModel of the arch module; the app's view models extend it.
 */
open class RxViewModel : ViewModel()
