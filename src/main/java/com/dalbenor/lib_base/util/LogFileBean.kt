/*
 * Holds one log record: its level, tag, optional content, and a time defaulting to when the record
 * was created.
 */
package com.dalbenor.lib_base.util

import java.util.Date

internal class LogFileBean(
    val level: Int,
    val tag: String,
    val content: String?,
    val time: Date = Date()
)
