/*
 * Holds one contractor's single-parameter subscriptions within a contractors group, titled by the
 * contractor's name.
 */
package ru.melsarel.brs2.commons.modules.accruals.core.domain.model.subscriptions

import ru.melsarel.brs2.commons.modules.payments.contractors.domain.Contractor
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.ContractorsGroup

/**
 * Данные о выбранных услугах по одному контрагенту
 */
class StateServiceSubscriptionsGroupInfo(
    contractorsGroup: ContractorsGroup,
    val contractor: Contractor,
    val subscriptions: List<SingleParameterSubscriptionInfo>
) : SubscriptionGroupInfo(contractorsGroup) {

    /**
     * True while some contractor parameter id is not yet used by any subscription: with parameters
     * {a, b} and one subscription on a, the difference is {b}, so true; sets collapse duplicate
     * ids.
     */
    override fun canAddMoreSubscriptions(): Boolean {
        val contractorParameters = contractor.parameters.map { it.id.orEmpty() }.toHashSet()
        val subscriptionParametersIds = subscriptions
            .map { it.paramValue.value.parameterId }
            .toHashSet()
        return (contractorParameters - subscriptionParametersIds).isNotEmpty()
    }

    override val groupTitle: String
        get() = contractor.name.orEmpty()
}
