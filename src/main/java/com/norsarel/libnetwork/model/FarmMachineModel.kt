/*
 * Holds a farm weather and machine-use snapshot as one Parcelable record, with current readings as
 * strings, forecast objects and lists of monitor, signal and suitability entries.
 */
package com.norsarel.libnetwork.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes all constructor properties to the Parcel, so nested types must be Parcelable
 * too; list fields here default to empty lists, others to null.
 */
@Parcelize
data class FarmMachineModel(
    var weather: String? = null,
    var date: String? = null,
    var sd: String? = null,
    var temp: String? = null,
    var pre: String? = null,
    var fx: String? = null,
    var week: String? = null,
    val farmYjs: ArrayList<FarmSignalModel>? = null,
    var fs: String? = null,
    var nldata: String? = null,
    val growMonitor: ArrayList<GrowMonitorModel>? = null,
    var dayYb: FarmDay? = null,
    var hourYb: FarmHour? = null,
    var ldUrl: String? = null,
    var machineSuatible: ArrayList<FarmSuatible>? = arrayListOf(),
    var njsyd: ArrayList<FarmSuatible>? = arrayListOf(),
    var njsydNew: ArrayList<FarmSuatible>? = arrayListOf(),
    var hourYbs: ArrayList<FarmHourYb>? = arrayListOf(),
    var pos:String? = null
) : Parcelable
