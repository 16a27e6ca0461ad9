/*
 * Turns any BaseVo subclass or string-keyed map into JSON and wraps it as an OkHttp RequestBody.
 */
@file:JvmName("BaseVoKt")

package com.norsarel.libnetwork.vo

import com.google.gson.Gson

import okhttp3.RequestBody

import response.StringBody

/**
 * Serializes the runtime object's fields with a fresh Gson instance on each call.
 */
fun BaseVo.toRequestBody(): RequestBody =
    StringBody(Gson().toJson(this))

fun Map<String,Any>.toRequestBody() : RequestBody =
    StringBody(Gson().toJson(this))
