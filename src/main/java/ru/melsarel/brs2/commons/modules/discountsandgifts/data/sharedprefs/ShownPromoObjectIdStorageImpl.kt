/*
 * Keeps two comma-joined lists of promo object ids per login in a private SharedPreferences file:
 * ids already shown, and ids excluded from the novelty counter. Public methods wrap the work in Rx
 * Completable or Single, so nothing runs until subscribed. Each write loads both lists, changes
 * one, and saves both keys together.
 */
package ru.melsarel.brs2.commons.modules.discountsandgifts.data.sharedprefs

import android.content.Context
import android.content.SharedPreferences
import rx.Completable
import rx.Single
import timber.log.Timber

class ShownPromoObjectIdStorageImpl(
    private val context: Context
) : ShownPromoObjectIdStorage {

    companion object {

        private const val MAX_ITEMS_COUNT = 1000

        private const val ITEMS = "items"
        private const val EXCLUDED_FROM_COUNTER = "excluded-from-counter"
    }

    private var sharedPrefs: SharedPreferences? = null
    private var sharedPrefsCreatedForLogin: String = ""

    /**
     * Example: login "abc" gives "shownpromoids-abc.data"; an empty login gives
     * "shownpromoids.data", with no dash.
     */
    private fun getFileName(login: String): String {
        return if (login.isEmpty()) "shownpromoids$login.data"
        else "shownpromoids-$login.data"
    }

    /**
     * Reuses the cached handle while the login matches; a different login reopens and replaces it.
     * The !! holds because result is assigned whenever it was null.
     */
    private fun getSharedPrefs(aLogin: String): SharedPreferences {
        var result = sharedPrefs
        if ((sharedPrefsCreatedForLogin != aLogin) || (result == null)) {
            result = context.getSharedPreferences(getFileName(aLogin), Context.MODE_PRIVATE)
            sharedPrefs = result
            sharedPrefsCreatedForLogin = aLogin
        }
        return result!!
    }

    override fun addShownPromoObjectId(login: String, id: String): Completable {
        return Completable.fromCallable { doAddShownPromoObjectId(login, id) }
    }

    /**
     * Puts a new id first, so the list runs newest first; an id already stored stays where it is
     * and nothing is written. Example: with 1000 ids stored, the new id plus the first 999 old
     * ones are saved, dropping the last.
     */
    private fun doAddShownPromoObjectId(login: String, id: String) {
        Timber.d("... doAddShownPromoObjectId: " + id)
        val oldData = loadData(login)
        val oldList = oldData.ids
        if (!oldList.contains(id)) {
            val newList = mutableListOf<String>()
            newList.add(id)
            if (oldList.size >= MAX_ITEMS_COUNT) {
                newList.addAll(oldList.take(MAX_ITEMS_COUNT - 1))
            } else {
                newList.addAll(oldList)
            }
            saveData(login, ShownIdsData(newList, oldData.excludedFromCounterIds))
        }
    }

    override fun loadShownPromoObjectIdList(login: String): Single<List<String>> {
        return Single.fromCallable { loadData(login).ids }
    }

    override fun excludeFromNoveltyCounter(login: String, idList: List<String>): Completable {
        return Completable.fromCallable { doExcludeFromNoveltyCounter(login, idList) }
    }

    /**
     * Example: idList [a, b] with stored [b, c] saves [a, b, c]. New ids go first, old ones follow
     * only if not among them, then the list is cut to 1000. The shown list is written back
     * unchanged.
     */
    private fun doExcludeFromNoveltyCounter(login: String, idList: List<String>) {
        Timber.d("... doExcludeFromNoveltyCounter")
        val oldData = loadData(login)
        val oldList = oldData.excludedFromCounterIds
        val newList = mutableListOf<String>()
        newList.addAll(idList)
        newList.addAll(oldList.filter { !newList.contains(it) })
        val outList = newList.take(MAX_ITEMS_COUNT)
        saveData(login, ShownIdsData(oldData.ids, outList))
    }

    private fun loadData(login: String): ShownIdsData {
        val prefs = getSharedPrefs(login)
        // A missing key yields "", whose split gives [""]; the filter turns that into an empty
        // list.
        val idsStr = prefs.getString(ITEMS, null) ?: ""
        val idsList = idsStr.split(",").filter { it.isNotEmpty() }

        val excludedFromCounterIdsStr = prefs.getString(EXCLUDED_FROM_COUNTER, null) ?: ""
        val excludedFromCounterIdsList = excludedFromCounterIdsStr.split(",")
            .filter { it.isNotEmpty() }

        return ShownIdsData(idsList, excludedFromCounterIdsList)
    }

    private fun saveData(login: String, data: ShownIdsData) {
        val prefs = getSharedPrefs(login)
        val idsStr = data.ids.joinToString(",")
        val excludedFromCounterIdsStr = data.excludedFromCounterIds.joinToString(",")
        prefs.edit()
            .putString(ITEMS, idsStr)
            .putString(EXCLUDED_FROM_COUNTER, excludedFromCounterIdsStr)
            .apply()
    }
}
