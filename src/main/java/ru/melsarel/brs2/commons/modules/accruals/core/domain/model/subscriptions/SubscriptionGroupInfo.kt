/*
 * Base for subscription groups; subclasses supply the display title and decide whether more
 * subscriptions may be added.
 */
package ru.melsarel.brs2.commons.modules.accruals.core.domain.model.subscriptions

import ru.melsarel.brs2.commons.modules.payments.contractors.domain.ContractorsGroup

abstract class SubscriptionGroupInfo(val contractorsGroup: ContractorsGroup) {

    abstract fun canAddMoreSubscriptions(): Boolean

    abstract val groupTitle: String
}
