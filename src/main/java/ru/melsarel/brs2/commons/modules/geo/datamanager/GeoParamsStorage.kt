/*
 * Keeps a POI filter, a chosen settlement and the last known location info as Gson JSON strings in
 * one private SharedPreferences file. Each save serializes and writes with apply. Each load
 * decodes the stored string and falls back when the key is missing or the JSON fails to parse.
 */
package ru.melsarel.brs2.commons.modules.geo.datamanager

import android.content.Context
import android.content.SharedPreferences

import com.github.salomonbrys.kotson.fromJson
import com.google.gson.Gson

import ru.melsarel.brs2.commons.modules.geo.domain.LastKnownLocationInfo
import ru.melsarel.brs2.commons.modules.geo.domain.PoiFilter
import ru.melsarel.brs2.commons.modules.geo.domain.Settlement

import timber.log.Timber

class GeoParamsStorage(
    context: Context,
    private val gson: Gson
) {

    companion object {
        private const val FILE_NAME = "geoparam.properties"

        private const val KEY_POI_FILTER = "poi-filter"
        private const val KEY_SETTLEMENT = "settlement"
        private const val KEY_LAST_KNOWN_LOCATION_INFO = "last_known_location_info"
    }

    private var sharedPrefs: SharedPreferences = context
        .getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    fun loadPoiFilter(): PoiFilter {
        // A missing or unreadable value falls back to PoiFilter.ALL, so callers always receive a
        // filter.
        val poi = sharedPrefs.getString(KEY_POI_FILTER, null) ?: return PoiFilter.ALL

        return try {
            // Kotson's reified fromJson takes its target type from the declared return type.
            gson.fromJson(poi)
        } catch (e: Exception) {
            PoiFilter.ALL
        }
    }

    /**
     * apply updates memory at once and writes to disk in the background, so a later load sees the
     * new value straight away.
     */
    fun save(poiFilter: PoiFilter) {
        sharedPrefs.edit()
            .putString(KEY_POI_FILTER, gson.toJson(poiFilter))
            .apply()
    }

    /**
     * Returns null both when nothing was saved and when the JSON does not parse; only this loader
     * logs the parse error.
     */
    fun loadSettlement(): Settlement? {
        val settlement = sharedPrefs.getString(KEY_SETTLEMENT, null) ?: return null
        try {
            return gson.fromJson(settlement)
        } catch (e: Exception) {
            Timber.e(e.message, e)
            return null
        }
    }

    fun save(settlement: Settlement) {
        sharedPrefs.edit()
            .putString(KEY_SETTLEMENT, gson.toJson(settlement))
            .apply()
    }

    fun loadLastKnownLocationInfo(): LastKnownLocationInfo? {
        val locationJson = sharedPrefs.getString(KEY_LAST_KNOWN_LOCATION_INFO, null)
            ?: return null
        return try {
            gson.fromJson(locationJson)
        } catch (e: Exception) {
            null
        }
    }

    fun save(info: LastKnownLocationInfo) {
        Timber.d("... save lastLocationInfo: $info")
        sharedPrefs.edit()
            .putString(KEY_LAST_KNOWN_LOCATION_INFO, gson.toJson(info))
            .apply()
    }

    /**
     * Removes only the location entry; the filter and settlement keys stay as they are.
     */
    fun deleteLastKnownLocationInfo() {
        sharedPrefs.edit()
            .remove(KEY_LAST_KNOWN_LOCATION_INFO)
            .apply()
    }

}
