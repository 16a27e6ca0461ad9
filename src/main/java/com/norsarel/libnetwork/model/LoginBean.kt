/*
 * Holds a mutable token string and an optional Login, and both can be replaced after construction.
 */
package com.norsarel.libnetwork.model

data class LoginBean(
        var token: String,
        var appUser: Login?
)
