/*
 * Wraps deletion of all stored subscriptions in a Completable, so nothing is deleted until it is
 * subscribed.
 */
package ru.melsarel.brs2.commons.modules.accruals.core.domain.usecase.subscriptions

import ru.melsarel.brs2.commons.modules.accruals.core.data.database.dao.SubscriptionsDao

import rx.Completable

class ClearSubscriptions(
    private val subscriptionsDao: SubscriptionsDao
) {

    operator fun invoke() = Completable.fromCallable { subscriptionsDao.deleteAll() }
}
