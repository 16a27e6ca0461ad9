package com.dalbenor.weather.ui.tab1

import android.os.Parcel
import android.os.Parcelable
import com.norsarel.libnetwork.model.AnswerModel
import com.norsarel.libnetwork.model.ArticleModel
import com.norsarel.libnetwork.model.FarmDayYb
import com.norsarel.libnetwork.model.FarmExpert
import com.norsarel.libnetwork.model.FarmHourYb
import com.norsarel.libnetwork.model.FarmSignalModel
import com.norsarel.libnetwork.model.FarmSuatible
import com.norsarel.libnetwork.model.FarmSuggestModel
import com.norsarel.libnetwork.model.GrowMonitorModel
import com.norsarel.libnetwork.model.QuickEntranceBean
import com.norsarel.libnetwork.model.VideoModel
import kotlinx.parcelize.Parcelize
import app.observable.ChangeObservableList

/**
 * type picks the item view in ChannelAdapter, where 0 maps to item type 0.
 */
class MainTab1MixModel(@JvmField var type: Int = 1): Parcelable {
    @JvmField
    var article: ArticleModel? = null
    var quickEntrances = arrayListOf<QuickEntranceBean>()
    var tab2Head = Tab2Head()
    var tab2HeadNew = Tab2HeadNew()
    var farmSuggest: FarmSuggestModel? = null
    @JvmField
    var title: String? = null
    var subtitle: String? = null
    var source: String? = null
    var articles: List<ArticleModel> = ArrayList()
    var hourForecasts = arrayListOf<FarmHourYb>()
    var dayForecasts = arrayListOf<FarmDayYb>()
    var videos: List<VideoModel> = ArrayList()
    @JvmField
    var video: VideoModel? = null
    var videoTitle: String? = null
    var farmExperts: ChangeObservableList<FarmExpert>? = null
    var answers: ChangeObservableList<AnswerModel>? = null
    var growMonitors: ArrayList<GrowMonitorModel>? = null
    var farmSuitables: List<FarmSuatible> = ArrayList()
    var selected = false

    override fun describeContents() = 0

    // Only the item type is written to the parcel
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Written as text and read back by CREATOR. Every other field comes back at its default.
        out.writeString(type.toString())
    }

    @Parcelize
    class Tab2Head(
        var type: Int = 0,
        var title: String? = null,
        var subtitle: String? = null,
        var weather: String? = null,
        var temperature: String? = null,
        var humidity: String? = null,
        var wind: String? = null,
        var pressure: String? = null,
        var visibility: String? = null,
        var uvIndex: String? = null,
        var sunrise: String? = null,
        var sunset: String? = null,
        var moonPhase: String? = null,
        var airQuality: String? = null,
        var advice: String? = null,
        var signals: ArrayList<FarmSignalModel>? = null
    ): Parcelable

    @Parcelize
    class Tab2HeadNew(
        var title: String? = null,
        var subtitle: String? = null,
        var date: String? = null,
        var weather: String? = null,
        var temperature: String? = null,
        var humidity: String? = null,
        var wind: String? = null,
        var pressure: String? = null,
        var advice: String? = null
    ): Parcelable

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MainTab1MixModel> = object : Parcelable.Creator<MainTab1MixModel> {
            override fun createFromParcel(parcel: Parcel): MainTab1MixModel =
                MainTab1MixModel(parcel.readString()?.toIntOrNull() ?: 1)

            override fun newArray(size: Int): Array<MainTab1MixModel?> = arrayOfNulls(size)
        }
    }
}
