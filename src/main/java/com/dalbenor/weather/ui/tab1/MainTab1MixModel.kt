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

    /**
     * The row kinds of the item providers; a provider's view type is its kind's ordinal, so
     * Item1 to Item4 are view types 0 to 3 (home header, image row, cover row, card) and Tab2Item1
     * to Tab2Item4 are 4 to 7, as in the binders under weather.items.
     */
    enum class Type {
        Item1, Item2, Item3, Item4,
        Tab2Item1, Tab2Item2, Tab2Item3, Tab2Item4, Tab2Item4_2, Tab2Item5, Tab2Item6, Tab2Item7,
        Tab2Item8, Tab2ItemHotNews, Tab2ItemNyqxtjUrl,
        Tab3Item1, Tab3Item2, Tab3Item3, Tab3Item4, Tab3SubItem1,
        MyCenterDynamic, MyCenterItem2,
        FarmMachineItem1, FarmMachineItem2, FarmMachineItem4, FarmMachineItem5,
    }

    /** A row of the given kind: its type is the kind's view type plus one (see BitUtils.toItemType). */
    constructor(kind: Type) : this(kind.ordinal + 1)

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
