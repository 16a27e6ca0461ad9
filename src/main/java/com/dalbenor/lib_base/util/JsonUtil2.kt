/*
 * Wraps Gson and JSONObject for converting between JSON text and objects, lists and string-keyed
 * maps. Each Gson call creates a new Gson instance. The list parser builds its own
 * ParameterizedType so Gson knows the element class despite erasure.
 */
package com.dalbenor.lib_base.util

import android.text.TextUtils

import com.google.gson.Gson

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

import org.json.JSONException
import org.json.JSONObject

object JsonUtil2 {
    fun <T> fromJson(
        json: String,
        clazz: Class<T>?
    ): T? {
        // Empty text or a null class gives null without calling Gson.
        return if (!TextUtils.isEmpty(json) && clazz != null) {
            Gson().fromJson(json, clazz)
        } else {
            null
        }
    }

    fun <T> fromJson1(
        json: String?,
        typeOfT: Type?
    ): T? {
        // Has no guard; null or empty input goes straight to Gson.
        return Gson().fromJson(json, typeOfT)
    }

    fun toJson(obj: Any?): String? {
        return if (obj != null) {
            Gson().toJson(obj)
        } else {
            null
        }
    }

    @Throws(JSONException::class)
    fun map2JsonString(map: Map<String, *>?): String? {
        // A null or empty map gives null, not "{}".
        if (map == null || map.isEmpty()) return null
        val it: Iterator<*> = map.entries.iterator()
        val jsonObject = JSONObject()
        while (it.hasNext()) {
            val mapNext = it.next() as Map.Entry<*, *>
            // Each key is cast to String, so a non-String key throws a ClassCastException.
            jsonObject.put(mapNext.key as String, mapNext.value)
        }
        return jsonObject.toString()
    }

    /**
     * Describes List<clazz>, with no owner type, for the generic list parsing below.
     */
    private class ParameterizedTypeImpl(var clazz: Class<*>) : ParameterizedType {
        override fun getActualTypeArguments(): Array<Type> {
            return arrayOf(clazz)
        }

        override fun getRawType(): Type {
            return List::class.java
        }

        override fun getOwnerType(): Type? {
            return null
        }
    }

    fun <T> fromJsonArray(gsonString: String?, cls: Class<T>?): List<T>? {
        val gson = Gson()
        // A null class gives a null type to Gson.
        val type = if (cls == null) null else ParameterizedTypeImpl(cls)
        return gson.fromJson<List<T>>(gsonString, type)
    }
}
