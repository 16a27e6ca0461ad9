/*
 * Holds the string keys under which values are stored in the key-value store; each constant's
 * value is spelled exactly like its name, so the name seen in code is the key written to storage.
 */
package com.dalbenor.lib_base.mmkv

object MMKVKeys {
    /**
     * Changing any of these string values makes data already saved under the old key unreachable,
     * since reads then look up the new string.
     */
    const val KEY_DENIED_PUSH_PERMISSION = "KEY_DENIED_PUSH_PERMISSION"
    const val KEY_DENIED_LOCATION_PERMISSION = "KEY_DENIED_LOCATION_PERMISSION"
    const val KEY_LOCATION_LON = "KEY_LOCATION_LON"
    const val KEY_LOCATION_LAT = "KEY_LOCATION_LAT"

    /**用户信息*/
    const val KEY_USER_INFO = "KEY_USER_INFO"

    const val KEY_PUSH_CID = "KEY_PUSH_CID"
    /**推送接收消息开关*/
    const val KEY_PUSH_MESSAGE_RECEIVE_SWITCHER = "KEY_PUSH_MESSAGE_RECEIVE_SWITCHER"
    /**推送开关*/
    const val KEY_PUSH_SWITCH = "KEY_PUSH_SWITCH"
    const val KEY_HAS_PRIVACY = "KEY_HAS_PRIVACY"
    const val KEY_AGREE_VOICE_PLAY = "KEY_AGREE_VOICE_PLAY"

    const val KEY_USER_XIANID = "KEY_USER_XIANID"

    /**当前定位的渠道*/
    const val KEY_LOCATION_CHANNEL = "KEY_LOCATION_CHANNEL"

    /**推荐开关*/
    const val KEY_RECOMMEND_SWITCH = "KEY_RECOMMEND_SWITCH"
    const val KEY_USER_VISITOR = "KEY_USER_VISITOR"
    /**首页第一个 Tab 缓存*/
    const val KEY_MAIN_TAB1_CACHE_JSON = "KEY_MAIN_TAB1_CACHE_JSON"
    /**首页第二个 Tab 缓存*/
    const val KEY_MAIN_TAB2_CACHE_JSON = "KEY_MAIN_TAB2_CACHE_JSON"
    /**首页第二个 Tab 新缓存*/
    const val KEY_MAIN_TAB2_NEW_CACHE_JSON = "KEY_MAIN_TAB2_NEW_CACHE_JSON"
    /**首页第三个 Tab 缓存*/
    const val KEY_MAIN_TAB3_CACHE_JSON = "KEY_MAIN_TAB3_CACHE_JSON"
}
