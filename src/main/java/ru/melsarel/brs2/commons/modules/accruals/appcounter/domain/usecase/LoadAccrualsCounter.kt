/*
 * Returns the accruals counter from the server or, unless a refresh is forced, from the local DAO
 * first. A server fetch also saves the result through the DAO and, on success, resets the sign
 * requests screen's update flag.
 */
package ru.melsarel.brs2.commons.modules.accruals.appcounter.domain.usecase

import ru.melsarel.brs2.commons.modules.accruals.appcounter.domain.model.AccrualsCounter
import ru.melsarel.brs2.commons.modules.accruals.core.data.database.dao.AccrualCountersDao
import ru.melsarel.brs2.commons.modules.accruals.core.data.server.AccrualsApi
import ru.melsarel.brs2.commons.modules.accruals.core.data.server.model.toDomain
import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.mobbank.modules.documents.requests.SignRequestsListActivity
import rx.Single

class LoadAccrualsCounter(
    private val accrualsApi: AccrualsApi,
    private val dao: AccrualCountersDao
) {

    operator fun invoke(forceUpdate: Boolean): Single<AccrualsCounter> {
        // The check is by identity, so only the NULL instance itself leads to the server call;
        // concat subscribes to the server only after the cache yields that instance.
        return if (forceUpdate) {
            getAppCountersFromServer()
        } else {
            // Cached counter first, falling back to the server when the cache holds the empty placeholder
            Single.concat(getAppCountersFromDb(), getAppCountersFromServer())
                .takeFirst { it !== AccrualsCounter.NULL }
                .toSingle()
        }
    }

    /**
     * The accruals reply is only checked for an error before the app counters request, and the
     * value emitted is whatever dao.save returns.
     */
    private fun getAppCountersFromServer(): Single<AccrualsCounter> {
        return accrualsApi.getAccruals()
            .map { it.checkForServerResultError() }
            .flatMap { accrualsApi.getAppCounters() }
            .map { it.checkForServerResultError() }
            .map { it.toDomain() }
            .flatMap { data -> dao.save(data) }
            .doOnSuccess { SignRequestsListActivity.counterNeedsUpdating = false }
    }

    private fun getAppCountersFromDb(): Single<AccrualsCounter> {
        return dao.load()
    }

}
