/*
 * Holds the four values of a third-party login so they can be passed through a Parcel, for example
 * inside an Intent. writeToParcel and the Parcel constructor handle the fields in the same order,
 * and the two must stay in step. equals and hashCode both cover all four nullable fields.
 */
package com.dalbenor.weather.ui.login.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 第三方登录参数
 */
class ThreeLoginParams(
    var accessToken: String?,
    var avatar: String?,
    var nickname: String?,
    var openId: String?
) : Parcelable {
    /**
     * Fills every field with an empty string, not null.
     */
    constructor() : this("", "", "", "")
    override fun describeContents(): Int = 0

    /**
     * The order must match the reads in the Parcel constructor, so adding a field means changing
     * both.
     */
    override fun writeToParcel(dest: Parcel, flag: Int) {
        dest.writeString(this.accessToken)
        dest.writeString(this.avatar)
        dest.writeString(this.nickname)
        dest.writeString(this.openId)
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android looks up to
     * rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<ThreeLoginParams> {
        override fun createFromParcel(source: Parcel): ThreeLoginParams = ThreeLoginParams(
            source
        )

        override fun newArray(size: Int): Array<ThreeLoginParams?> = arrayOfNulls(size)
    }

    /**
     * A null written by writeString reads back as null, so null fields survive the round trip.
     */
    constructor(source: Parcel) : this(source.readString(), source.readString(), source.readString(), source.readString())


    @Override
    override fun toString(): String {
        return "ThreeLoginParams(accesstoken=$accessToken, headimgurl=$avatar, nickname=$nickname, openid=$openId)"
    }

    @Override
    override fun equals(other: Any?): Boolean {
        // Fields are compared with Kotlin's null-safe !=, so two null values count as equal.
        if (this === other) return true
        if (other !is ThreeLoginParams) return false
        if (this.accessToken != other.accessToken) return false
        if (this.avatar != other.avatar) return false
        if (this.nickname != other.nickname) return false
        if (this.openId != other.openId) return false
        return true
    }

     override fun hashCode(): Int {
        // Each null field adds 0, so a value with all four fields null hashes to 0, which keeps
        // hashCode consistent with equals.
        var result = accessToken?.hashCode() ?: 0
        result = 31 * result + (avatar?.hashCode() ?: 0)
        result = 31 * result + (nickname?.hashCode() ?: 0)
        result = 31 * result + (openId?.hashCode() ?: 0)
        return result
    }
}
