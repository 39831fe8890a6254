/*
 * Registers a subscription for a contractor on the server and, once the server call succeeds,
 * drops every locally stored subscription, accrual and accrual counter, then triggers a refresh of
 * the personal payments menu data.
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

class AddSubscription(
    private val accrualsApi: AccrualsApi,
    private val accrualCountersDao: AccrualCountersDao,
    private val subscriptionsDao: SubscriptionsDao,
    private val accrualsDao: AccrualsDao,
    private val invalidatePaymentsMenuData: InvalidatePaymentsMenuData
) {

    operator fun invoke(contractorId: String, paramValues: Map<String, String>) : Single<ServerResult> {
        // The doOnSuccess steps run in order, and only after the result has passed through
        // checkForServerResultError; an error anywhere upstream skips them all, so the local
        // stores stay as they were. The menu invalidation is subscribed to but not awaited.
        return accrualsApi.addSubscription(contractorId, paramValues)
            .map { it.checkForServerResultError() }
            .doOnSuccess { subscriptionsDao.deleteAll() }
            .doOnSuccess { accrualsDao.deleteAll() }
            .doOnSuccess { accrualCountersDao.clear() }
            .doOnSuccess { invalidatePaymentsMenuData.invoke(MenuDataCategory.PERSONAL).subscribe() }
    }
}
