package com.norsarel.libnetwork.model

import com.google.gson.annotations.SerializedName
import app.network.ApiException

class BaseModel<T> {
    @SerializedName("code")
    var code: Int = 0
        private set

    /**
     * The JSON key "rows" fills data and "data" fills data1, so callers must check whichever one
     * the response carries.
     */
    @SerializedName("rows")
    var data: T? = null
        private set

    @SerializedName("data")
    var data1: T? = null
        private set

    var msg: String? = null

    /**
     * Set on the client when a call fails; transient, so Gson neither reads nor writes it.
     */
    @Transient
    var exception: ApiException? = null
}
