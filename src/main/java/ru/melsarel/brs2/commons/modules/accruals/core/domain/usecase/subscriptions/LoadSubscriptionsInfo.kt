/*
 * Builds a SubscriptionsInfo by pairing the contractor groups that can be subscribed to with the
 * user's subscriptions, and passes both, along with the analytics helper, to
 * SubscriptionsInfoBuilder.
 */
package ru.melsarel.brs2.commons.modules.accruals.core.domain.usecase.subscriptions

import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.subscriptions.SubscriptionsInfo
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.subscriptions.SubscriptionsInfoBuilder
import ru.melsarel.brs2.commons.modules.analytics.AnalyticsHelper
import ru.melsarel.brs2.commons.modules.payments.contractors.ContractorsDataManager

import rx.Single

class LoadSubscriptionsInfo(
    private val contractorsDataManager: ContractorsDataManager,
    private val analyticsHelper: AnalyticsHelper,
    private val loadSubscriptions: LoadSubscriptions
) {

    operator fun invoke(): Single<SubscriptionsInfo> {
        // zip subscribes to both sources and emits once both succeed; an error from either one
        // fails the whole result.
        return Single.zip(
            contractorsDataManager.getSubscribableContractorGroups(),
            loadSubscriptions.invoke()
        ) { contractorGroups, subscriptions ->
            SubscriptionsInfoBuilder(contractorGroups, subscriptions, analyticsHelper).build()
        }
    }
}
