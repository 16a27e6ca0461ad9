/*
 * Carries the login bean as an event payload. The bean may be null.
 */
package com.dalbenor.weather.ui.login

import com.norsarel.libnetwork.model.LoginBean

class EventRegister(val userBean: LoginBean?) {
}
