/*
 * Holds the full-parameter subscriptions of one contractors group, titled by the group's name or
 * an empty string when it is null.
 */
package ru.melsarel.brs2.commons.modules.accruals.core.domain.model.subscriptions

import ru.melsarel.brs2.commons.modules.payments.contractors.domain.ContractorsGroup

/**
 * Данные о выбранных услугах по группе контрагентов
 */
class RegularSubscriptionsGroupInfo(
    contractorsGroup: ContractorsGroup,
    val subscriptions: List<AllParametersSubscriptionInfo>
) : SubscriptionGroupInfo(contractorsGroup) {

    override val groupTitle: String
        get() = contractorsGroup.name.orEmpty()

    /**
     * Only forwards the contractors group's flag.
     */
    fun isZkhGroup(): Boolean = contractorsGroup.isZkhGroup

    /**
     * Always true: no limit is checked for this group.
     */
    override fun canAddMoreSubscriptions(): Boolean {
        return true
    }
}
