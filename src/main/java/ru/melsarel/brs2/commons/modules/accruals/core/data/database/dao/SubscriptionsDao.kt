/*
 * Declares storage for cached subscriptions: an expiry check, an immediate deleteAll, and save and
 * load wrapped in Single.
 */
package ru.melsarel.brs2.commons.modules.accruals.core.data.database.dao

import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.subscriptions.Subscription
import rx.Single

interface SubscriptionsDao {
    fun isExpired(): Boolean
    fun deleteAll()
    fun save(subscriptions: List<Subscription>): Single<List<Subscription>>
    fun load(): Single<List<Subscription>>
}
