package com.norsarel.libnetwork.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A machine of the user (machineNo, typeId/typeName, machineStatus) and a machine-work offer
 * (machineType, machinePrice, machineImg, workType, releasePhone, releaseId, groupId, workPos). Every field
 * is a nullable String, so the no-argument instance is all null.
 */
@Parcelize
data class FarmMachineDetailModel(
    var id: String? = null,
    var createTime: String? = null,
    var machineNo: String? = null,
    var typeId: String? = null,
    var typeName: String? = null,
    var machineStatus: String? = null,
    var machineType: String? = null,
    var machinePrice: String? = null,
    var machineImg: String? = null,
    var workType: String? = null,
    var releasePhone: String? = null,
    var releaseId: String? = null,
    var groupId: String? = null,
    var workPos: String? = null
) : Parcelable
