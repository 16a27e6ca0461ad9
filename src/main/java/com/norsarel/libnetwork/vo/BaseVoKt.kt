@file:JvmName("BaseVoKt")

package com.norsarel.libnetwork.vo

import cb.d0_2

import com.google.gson.Gson

import response.StringBody

/**
 * Gson serializes the runtime class, so subclass fields are written too.
 */
fun BaseVo.toRequestBody(): d0_2? =
    Gson().toJson(this)?.let {
        StringBody(it)

    }

fun Map<String,Any>.toRequestBody() : d0_2? =
    Gson().toJson(this)?.let {
        StringBody(it)
    }
