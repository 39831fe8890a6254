/*
 * Persists one discount filter per login in a single SharedPreferences entry that holds a JSON map
 * from login to stored filter. The map is read once at construction and then kept in memory.
 * saveFilter and a first-time loadFilter change the map and rewrite the whole JSON.
 */
package ru.melsarel.brs2.commons.modules.discountsandgifts.data.sharedprefs

import android.content.Context
import android.content.SharedPreferences

import com.github.salomonbrys.kotson.fromJson
import com.google.gson.Gson

import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.DiscountsAndGiftsFilter

import timber.log.Timber

internal class FilterStorageImpl(
    private val context: Context,
    private val gson: Gson
) : FilterStorage {

    init {
        Timber.d("... init FilterStorage $this")
    }

    companion object{
        const val SHARED_PREFS_FILE_NAME = "discountfilter.data"

        const val PREF_KEY_FILTERS = "filters2"
    }

    private val sharedPrefs = context.getSharedPreferences(SHARED_PREFS_FILE_NAME, Context.MODE_PRIVATE)

    /**
     * Missing JSON yields an empty map. Unparsable JSON is logged and also replaced by an empty
     * map, so the next write drops every earlier login's entry.
     */
    private val filterMap = try {
        val filtersJson = sharedPrefs.getString(PREF_KEY_FILTERS, null)
        if (filtersJson == null)
            HashMap()
        else
            gson.fromJson(filtersJson)
    } catch (e: Exception){
        Timber.e(e)
        HashMap<String, DiscountsAndGiftsFilterData>()
    }

    override fun saveFilter(login: String, filter: DiscountsAndGiftsFilter) {
        Timber.d("... saveFilter $login / $filter")
        val filterData = filter.toData()
        filterMap[login] = filterData
        saveFilter()
    }

    private fun saveFilter() {
        val jsonStr = gson.toJson(filterMap)
        sharedPrefs.edit().putString(PREF_KEY_FILTERS, jsonStr).apply()
    }

    override fun loadFilter(login: String): DiscountsAndGiftsFilter {
        val filterData = filterMap[login]
        return if (filterData == null){
            // A login seen for the first time gets DEFAULT written, so its next call takes the
            // else branch.
            filterMap[login] = DiscountsAndGiftsFilterData.DEFAULT
            saveFilter()
            DiscountsAndGiftsFilter.DEFAULT
        }
        else {
            filterData.fromData()
        }
    }

    private fun DiscountsAndGiftsFilterData.fromData() = DiscountsAndGiftsFilter(
        categories,
        regions
    )

    private fun DiscountsAndGiftsFilter.toData() = DiscountsAndGiftsFilterData(
        categories,
        regions
    )
}
