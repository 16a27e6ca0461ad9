package com.dalbenor.lib_base.mmkv

/**
 * Static entry to the shared MMKV store through MMKVOperationImplProxy. put picks the typed write
 * from the value; a value of any other type is not stored.
 */
object MMKVUtils {

    @JvmStatic
    fun put(key: String, value: Any) {
        when (value) {
            is String -> MMKVOperationImplProxy.putString(key, value)
            is Boolean -> MMKVOperationImplProxy.putBoolean(key, value)
            is Int -> MMKVOperationImplProxy.putInt(key, value)
            is Long -> MMKVOperationImplProxy.putLong(key, value)
            is Float -> MMKVOperationImplProxy.putFloat(key, value)
            is Double -> MMKVOperationImplProxy.putDouble(key, value)
        }
    }

    @JvmStatic
    fun getString(key: String, value: String): String = MMKVOperationImplProxy.getString(key, value)

    @JvmStatic
    fun getBoolean(key: String, value: Boolean): Boolean = MMKVOperationImplProxy.getBoolean(key, value)

    @JvmStatic
    fun getInt(key: String, value: Int): Int = MMKVOperationImplProxy.getInt(key, value)

    @JvmStatic
    fun getDouble(key: String, value: Double): Double = MMKVOperationImplProxy.getDouble(key, value)
}
