/*
 * Player screen view model that adds nothing to BaseViewModel.
 */
package com.dalbenor.weather.ui.player

import com.dalbenor.lib_base.base.BaseViewModel

class PlayerViewModel : BaseViewModel()
