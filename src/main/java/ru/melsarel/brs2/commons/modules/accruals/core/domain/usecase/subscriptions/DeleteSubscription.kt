/*
 * Removes a subscription on the server by its id and, after a successful response, empties the
 * local subscription, accrual and accrual counter stores and asks for the personal payments menu
 * data to be invalidated.
 */
package ru.melsarel.brs2.commons.modules.accruals.core.domain.usecase.subscriptions

import ru.melsarel.brs2.commons.modules.accruals.core.data.database.dao.AccrualCountersDao
import ru.melsarel.brs2.commons.modules.accruals.core.data.database.dao.AccrualsDao
import ru.melsarel.brs2.commons.modules.accruals.core.data.database.dao.SubscriptionsDao
import ru.melsarel.brs2.commons.modules.accruals.core.data.server.AccrualsApi
import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.core.domain.ServerResult
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.MenuDataCategory
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudatastate.InvalidatePaymentsMenuData

import rx.Single

class DeleteSubscription(
    private val accrualsApi: AccrualsApi,
    private val accrualCountersDao: AccrualCountersDao,
    private val subscriptionsDao: SubscriptionsDao,
    private val accrualsDao: AccrualsDao,
    private val invalidatePaymentsMenuData: InvalidatePaymentsMenuData
) {

    operator fun invoke(subscriptionId: String) : Single<ServerResult> {
        // Each local store is wiped in full, not just the deleted entry. A failure from the server
        // call or the result check skips every doOnSuccess step, and the invalidation call is
        // started without being awaited.
        return accrualsApi.deleteSubscription(subscriptionId)
            .map { it.checkForServerResultError() }
            .doOnSuccess { subscriptionsDao.deleteAll() }
            .doOnSuccess { accrualsDao.deleteAll() }
            .doOnSuccess { accrualCountersDao.clear() }
            .doOnSuccess { invalidatePaymentsMenuData.invoke(MenuDataCategory.PERSONAL).subscribe() }
    }
}
