/*
 * Returns the subscription list from the local store, or from the server when nothing is stored;
 * valid server items are converted and saved. The stored Single is subscribed first. The server
 * Single is subscribed only if the stored one emitted the NULL_LIST marker, because takeFirst ends
 * the concatenation at the first list it accepts.
 */
package ru.melsarel.brs2.commons.modules.accruals.core.domain.usecase.subscriptions

import ru.melsarel.brs2.commons.modules.accruals.core.data.database.dao.SubscriptionsDao
import ru.melsarel.brs2.commons.modules.accruals.core.data.server.AccrualsApi
import ru.melsarel.brs2.commons.modules.accruals.core.data.server.model.toDomain
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.subscriptions.Subscription
import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError

import rx.Single

import timber.log.Timber

class LoadSubscriptions(
    private val accrualsApi: AccrualsApi,
    private val subscriptionsDao: SubscriptionsDao
) {

    // Stored subscriptions win; the NULL_LIST marker means nothing is stored, so the server is asked
    operator fun invoke(): Single<List<Subscription>> = Single.concat(loadStoredSubscriptions(), loadSubscriptionsFromServerAndSave())
        .takeFirst { it !== Subscription.NULL_LIST }
        .toSingle()

    private fun loadSubscriptionsFromServerAndSave(): Single<List<Subscription>> {
        // A missing items field counts as an empty list. Items failing isValid are logged with
        // their id and dropped, and the Single returned by subscriptionsDao.save supplies the
        // final value.
        return accrualsApi.getSubscriptions()
                .map { it.checkForServerResultError() }
                .map { it.items.orEmpty() }
                .map { subscriptions ->
                    subscriptions.filter { subscription ->
                        if (subscription.isValid()) true else { Timber.d("... subscription item ${subscription.id} is not valid"); false }
                    }.map { subscription -> subscription.toDomain() }
                }
                .flatMap { subscriptionsDao.save(it) }
    }

    private fun loadStoredSubscriptions(): Single<List<Subscription>> {
        return subscriptionsDao.load()
    }
}
