/*
 * Builds the combined subscriptions-and-accruals view shown for state-service contractors.
 * Contractor groups are loaded first, then contractors, subscriptions and accruals are fetched in
 * parallel and zipped into a private holder. The merge step adds a placeholder accrual for every
 * state-service contractor that lacks real accruals, then re-sorts the list, so each such
 * contractor appears once in the result.
 */
package ru.melsarel.brs2.commons.modules.accruals.core.domain.usecase

import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.SubscriptionsAndAccrualsInfo
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals.AccrualsInfo
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals.NoStateServiceAccruals
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals.NoStateServiceSubscriptions
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals.StateServiceAccrualInfo
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.subscriptions.SubscriptionsInfo
import ru.melsarel.brs2.commons.modules.accruals.core.domain.usecase.accruals.LoadAccrualsInfo
import ru.melsarel.brs2.commons.modules.accruals.core.domain.usecase.subscriptions.LoadSubscriptionsInfo
import ru.melsarel.brs2.commons.modules.payments.contractors.ContractorsDataManager
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.Contractor

import rx.Single
import rx.functions.Func3

class LoadSubscriptionsAndAccrualsInfo(
        private val contractorsDataManager: ContractorsDataManager,
        private val loadSubscriptionsInfo: LoadSubscriptionsInfo,
        private val loadAccrualsInfo: LoadAccrualsInfo
) {

    /**
     * The contractor-groups result is discarded; it only has to finish before the zipped loads
     * start, and any failure in it or in the three sources fails the whole Single.
     */
    operator fun invoke(): Single<SubscriptionsAndAccrualsInfo> = contractorsDataManager.loadContractorGroups()
            .flatMap { Single.zip(
                    contractorsDataManager.getStateServicesContractors(),
                    loadSubscriptionsInfo.invoke(),
                    loadAccrualsInfo.invoke(false),
                    Func3 { stateServiceContractors: List<Contractor>, subscriptions: SubscriptionsInfo, accruals: AccrualsInfo ->
                        SubscriptionsAndAccrualsInfoData(stateServiceContractors, subscriptions, accruals)
                    }
            )}
            .map(::handleEmptySubscriptionsAndAccruals)

    /**
     * Example: contractors A, B and C, where A has a subscription and an accrual, B only a
     * subscription and C neither; A keeps its real accruals, B gains a NoStateServiceAccruals
     * entry and C gains a NoStateServiceSubscriptions entry.
     */
    private fun handleEmptySubscriptionsAndAccruals(data: SubscriptionsAndAccrualsInfoData): SubscriptionsAndAccrualsInfo {
        val stateServiceContractors = data.stateServiceContractors
        val stateServiceSubscriptions = data.subscriptions.stateServiceSubscriptions
        val stateServiceAccruals = data.accruals.stateServiceAccruals.toMutableList()
        stateServiceContractors.forEach { contractor ->
            val hasSubscription = stateServiceSubscriptions.any { subscriptionsGroup -> subscriptionsGroup.subscriptions.any { it.contractor.id == contractor.id } }
            // Checks the original accrual list, not the growing copy, so placeholders added for
            // earlier contractors never affect the test for later ones.
            val hasAccrual = data.accruals.stateServiceAccruals.any { it.contractor.id == contractor.id }
            // Placeholder models take a non-null id, so a null contractor id is replaced before
            // use.
            val providerId = contractor.id ?: ""
            if (!hasSubscription && !hasAccrual) {
                stateServiceAccruals += StateServiceAccrualInfo(accrual = NoStateServiceSubscriptions(providerId), contractor = contractor)
            } else if (!hasAccrual) {
                stateServiceAccruals += StateServiceAccrualInfo(accrual = NoStateServiceAccruals(providerId), contractor = contractor)
            }
        }

        // Sorting after the appends places placeholders by the comparator instead of leaving them
        // at the end; contractor and gisZkh accruals pass through untouched.
        return SubscriptionsAndAccrualsInfo(
                subscriptions = data.subscriptions,
                accruals = AccrualsInfo(
                        stateServiceAccruals.sortedWith(StateServiceAccrualInfo.COMPARATOR),
                        data.accruals.contractorAccruals,
                        data.accruals.gisZkhAccruals
                )
        )
    }

    /**
     * Carries the three zipped results together so the merge step can be a plain map function.
     */
    private data class SubscriptionsAndAccrualsInfoData(
            val stateServiceContractors: List<Contractor>,
            val subscriptions: SubscriptionsInfo,
            val accruals: AccrualsInfo
    )
}
