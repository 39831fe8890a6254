/*
 * Decides whether stories come from the server or from the local Realm cache. A forced refresh or
 * expired data sends the request through StoriesApi, checks the response for a server error, drops
 * invalid stories and lets StoriesDao replace the cache. The emitted list is the sorted copy that
 * the DAO reads back.
 */
package ru.melsarel.brs2.commons.modules.storries

import android.content.Context

import ru.melsarel.brs2.AppSessionData
import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.prefs.CurrentUserParamsStorage

import rx.Single

class StoriesDataManager(
    private val context: Context,
    private val api: StoriesApi,
    private val dao: StoriesDao,
    private val sessionManager: SessionManager,
    private val appSessionData: AppSessionData,
    private val currentUserParamsStorage: CurrentUserParamsStorage
) {

    fun getDao(): StoriesDao = dao

    /**
     * Metod sinhronizacii danyh o stories s servra
     */
    fun getStories(forceRefresh: Boolean): Single<List<Story>> {
        // Both branches emit the DAO's ordering, so callers see the same order whether or not a
        // network call happened.
        return if (forceRefresh || isDataExpired()) loadFromServer() else dao.loadAll()
    }

    private fun loadFromServer(): Single<List<Story>> {
        return api
            .getStoriesList()
            .map { checkForServerResultError(it) }
            .map { it.items ?: emptyList() }
            .map { list -> list.filter { it.isServerObjectValid() } }
            .flatMap { list -> dao.save(list) }
    }

    fun isDataExpired(): Boolean = dao.isSavedDataExpired()
}
