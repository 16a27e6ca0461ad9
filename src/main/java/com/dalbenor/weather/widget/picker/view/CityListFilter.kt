/*
 * Maps a parent id to its children as id/name pairs for the picker list. A null id returns all of
 * allItems; otherwise the checks run in order and the first match wins, falling back to an empty
 * list.
 */
package com.dalbenor.weather.widget.picker.view

import com.dalbenor.lib_base.model.TBMCityBean

class CityListFilter(
    private val allItems: MutableList<TBMCityBean>,
    private val level1Items: MutableList<TBMCityBean>,
    private val level2Items: MutableList<TBMCityBean>,
    private val level3Items: MutableList<TBMCityBean>,
) : (Long?) -> List<Pair<Long, String>> {

    override fun invoke(parentId: Long?): List<Pair<Long, String>> {
        if (parentId == null) {
            return allItems.map {
                Pair(it.getGroupid().toLong(), it.groupname)
            }
        }
        // 第一层：选择省份
        if (allItems.any { it.getGroupid().toLong() == parentId }) {
            return level1Items.filter { it.parentId.toLong() == parentId }.map {
                Pair(it.getGroupid().toLong(), it.groupname)
            }
        }
        // 第二层：选择城市
        if (level2Items.any { it.parentId.toLong() == parentId }) {
            return level2Items.filter { it.parentId.toLong() == parentId }.map {
                Pair(it.getGroupid().toLong(), it.groupname)
            }
        }
        // 第三层：选择区县
        if (level3Items.any { it.parentId.toLong() == parentId }) {
            return level3Items.filter { it.parentId.toLong() == parentId }.map {
                Pair(it.getGroupid().toLong(), it.groupname)
            }
        }
        return emptyList()
    }

}
