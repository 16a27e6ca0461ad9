package app.farm.work

import com.norsarel.libnetwork.model.FarmMachineDetailModel
import com.norsarel.libnetwork.model.FarmWorkDetailModel

/**
 * Carries a machine-work offer over into the farm-work fields that the list rows and the detail
 * screen show: images, price, work type, phone, publisher, area, place name and time; the machine
 * type name stands in for the description.
 */
internal fun FarmMachineDetailModel.toWorkDetail() = FarmWorkDetailModel(
    id = id,
    createTime = createTime,
    workImg = machineImg,
    workPrice = machinePrice,
    workType = workType,
    workDesc = typeName,
    releasePhone = releasePhone,
    releaseId = releaseId,
    groupId = groupId,
    workPos = workPos
)
