/*
 * Caches the last server list of new promo object IDs per login. Each login has its own
 * SharedPreferences file holding one record: save time, regions string, categories string and
 * comma-joined IDs. load returns the IDs only while the record is unexpired and matches the
 * params; otherwise it returns the shared NULL_LIST.
 */
package ru.melsarel.brs2.commons.modules.discountsandgifts.data.sharedprefs

import android.content.Context
import android.content.SharedPreferences

import ru.melsarel.brs2.commons.functions.now
import ru.melsarel.brs2.commons.modules.discountsandgifts.data.repository.params.LoadNewPromoObjectsServerParams

internal class NewPromoObjectsIdsStorageImpl(
    private val context: Context
) : NewPromoObjectsIdsStorage {

    companion object{
        private const val DATA_KEY_SAVEDAT = "savedAd"
        private const val DATA_KEY_REGIONS = "regions"
        private const val DATA_KEY_CATEGORIES = "categories"
        private const val DATA_KEY_IDS = "items"
    }

    private var sharedPrefs: SharedPreferences? = null
    private var sharedPrefsCreatedForLogin: String = ""

    /**
     * An empty login maps to newpromoids.data, and login abc maps to newpromoids-abc.data.
     */
    private fun getFileName(login: String) = if (login.isEmpty()) "newpromoids$login.data" else "newpromoids-$login.data"

    private fun getSharedPrefs(login: String): SharedPreferences{
        // Only one SharedPreferences handle is kept; a call with another login reopens it and
        // replaces the cached one.
        if (login != sharedPrefsCreatedForLogin || sharedPrefs == null){
            sharedPrefs = context.getSharedPreferences(getFileName(login), Context.MODE_PRIVATE)
            sharedPrefsCreatedForLogin = login
        }
        return sharedPrefs!!
    }

    /**
     * Загрузить список Id для [params]
     */
    override fun load(login: String, params: LoadNewPromoObjectsServerParams): List<String> {
        val data = loadData(login)
        return if (data.isNotExpired && data.matches(params))
            // An empty stored string splits into one empty element, which the filter drops, giving
            // an empty list; "a,b" gives [a, b].
            data.idsStr.split(",").filter { it.isNotEmpty() }
            else NewPromoObjectsIdsStorage.NULL_LIST
    }

    /**
     * Храним отсортированные Id вместе с [params]
     */
    override fun save(login: String, params: LoadNewPromoObjectsServerParams, items: List<String>) {
        // IDs are sorted as strings before joining, so [9, 10] is stored as "10,9". The new record
        // replaces any earlier one for this login, whatever its params.
        saveData(
            login,
            NewPromoObjectIdsData(
                savedAt = now(),
                regionsStr = params.regionsStr,
                categoriesStr = params.categoriesStr,
                idsStr = items.sortedBy { it }.joinToString(",")
            )
        )
    }

    private fun loadData(login: String): NewPromoObjectIdsData {
        val prefs = getSharedPrefs(login)

        // Absent keys fall back to 0 and empty strings, so a login with no record still yields a
        // data object.
        val savedAt = prefs.getLong(DATA_KEY_SAVEDAT, 0)
        val idsStr = prefs.getString(DATA_KEY_IDS, null) ?: ""
        val regionsStr = prefs.getString(DATA_KEY_REGIONS, null) ?: ""
        val categoriesStr = prefs.getString(DATA_KEY_CATEGORIES, null) ?: ""
        return NewPromoObjectIdsData(savedAt, regionsStr, categoriesStr, idsStr)
    }

    private fun saveData(login: String, data: NewPromoObjectIdsData) {
        val prefs = getSharedPrefs(login)
        prefs.edit()
            .putLong(DATA_KEY_SAVEDAT, data.savedAt)
            .putString(DATA_KEY_IDS, data.idsStr)
            .putString(DATA_KEY_REGIONS, data.regionsStr)
            .putString(DATA_KEY_CATEGORIES, data.categoriesStr)
            .apply()
    }

}
