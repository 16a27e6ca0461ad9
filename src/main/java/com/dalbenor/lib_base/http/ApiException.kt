/*
 * IOException data class whose message is set at construction, so reassigning msg later does not
 * change it.
 */
package com.dalbenor.lib_base.http

import java.io.IOException

data class ApiException(var msg: String):IOException(msg)
