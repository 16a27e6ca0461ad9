/*
 * Integer codes for the kind of publish entry; the IntDef limits annotated Int values to these
 * four.
 */
package com.dalbenor.weather.ui.publish

import androidx.annotation.IntDef

@IntDef(value = [PublishType.DEMAND, PublishType.SUPPLY, PublishType.MACHINERY, PublishType.FARM_WORK])
annotation class PublishType {
    companion object {
        //发布的活动类型
        //供应
        const val SUPPLY = 1
        //需求
        const val DEMAND = 0
        //机械
        const val MACHINERY = 2
        //农事作业
        const val FARM_WORK = 3
    }
}
