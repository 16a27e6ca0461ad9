/*
 * Plain holder for two non-null string lists, hot and history.
 */
package com.norsarel.libnetwork.model

data class SearchModel (val hot: ArrayList<String>, val history: ArrayList<String>)
