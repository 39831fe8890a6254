/*
 * Holds the full-parameter subscriptions of one contractors group, titled by the group's name or
 * an empty string when it is null.
 */
package ru.melsarel.brs2.commons.modules.accruals.core.domain.model.subscriptions

import ru.melsarel.brs2.commons.modules.payments.contractors.domain.ContractorsGroup

class GisZkhSubscriptionGroupInfo(
    contractorsGroup: ContractorsGroup,
    val subscriptions: List<AllParametersSubscriptionInfo>
) : SubscriptionGroupInfo(contractorsGroup) {

    override val groupTitle: String
        get() = contractorsGroup.name.orEmpty()

    /**
     * Always true: this group sets no limit on added subscriptions.
     */
    override fun canAddMoreSubscriptions(): Boolean {
        return true
    }
}
