/*
 * Builds a new identity parameter map on every call from the current App user fields.
 */
package com.norsarel.libnetwork.repository

import android.text.TextUtils
import androidx.collection.ArrayMap
import com.dalbenor.lib_base.App

class CommonParamImpl {
    companion object {
        fun fetchDataLibCommonParams(): Map<String, String> {
            val commonParams: MutableMap<String, String> = ArrayMap()
            // A non-empty currentUserUid goes out under appId. Otherwise only visitorId is sent,
            // so the map always has exactly one entry.
            if (!TextUtils.isEmpty(App.currentUserUid)) {
                commonParams["appId"] = App.currentUserUid
            } else {
                commonParams["visitorId"] = App.currentUserVisitor
            }

            return commonParams
        }
    }
}
