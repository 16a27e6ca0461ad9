/*
 * Keeps up to ten distinct search terms as one JSON array string in MMKV under a single key. Each
 * add reads the whole list, changes it and writes all of it back. Clearing stores an empty string,
 * which the reader treats as an empty list.
 */
package com.dalbenor.weather.ui.search

import com.google.gson.reflect.TypeToken
import com.dalbenor.lib_base.mmkv.MMKVUtils
import com.dalbenor.lib_base.util.JsonUtil2

object SearchHistoryUtil {
    private const val TAB1_SEARCH_HISTORY_KEY = "TAB1_SEARCH_HISTORY_KEY"
    private const val TAB1_SEARCH_HISTORY_MAX_SIZE = 10
    fun addTab1SearchHistory(keyWord: String?) {
        keyWord?.run {
            val searchHistoryList = findTab1SearchHistory()
            // A term that is already saved keeps its place, and nothing is written.
            if (searchHistoryList.contains(this))return
            // The oldest entry is dropped when the list already holds 10. So the
            // stored list stays at 10.
            if (searchHistoryList.size>=TAB1_SEARCH_HISTORY_MAX_SIZE){
                searchHistoryList.removeAt(0)
            }
            searchHistoryList.add(this)
            val toJson = JsonUtil2.toJson(searchHistoryList)
            toJson?.let {
                MMKVUtils.put(TAB1_SEARCH_HISTORY_KEY,it)
            }

        }
    }
    fun clearTab1SearchHistory(){
        MMKVUtils.put(TAB1_SEARCH_HISTORY_KEY,"")
    }

    private fun findTab1SearchHistory(): java.util.ArrayList<String> {
        val json = MMKVUtils.getString(TAB1_SEARCH_HISTORY_KEY, "")
        // An empty string, whether left by clearing or because nothing was ever saved, returns a
        // new empty list without parsing JSON.
        if (json.isEmpty()) return arrayListOf()
        val list: ArrayList<String> =JsonUtil2.fromJson1<ArrayList<String>>(json,object : TypeToken<ArrayList<String>>() {}.type)!!
        return list
    }

}
