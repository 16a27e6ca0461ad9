/*
 * Exception whose message is also kept in a mutable msg property.
 */
package com.norsarel.libnetwork.repository

data class ApiException(var msg: String) : Exception(msg)
