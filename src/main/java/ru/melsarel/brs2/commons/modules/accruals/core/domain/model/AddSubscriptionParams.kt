/*
 * Immutable value that pairs one contractor with a list of contractor parameters, compared by
 * content.
 */
package ru.melsarel.brs2.commons.modules.accruals.core.domain.model

import ru.melsarel.brs2.commons.modules.payments.contractors.domain.Contractor
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.ContractorParameter

data class AddSubscriptionParams(
    val contractor: Contractor,
    val params: List<ContractorParameter>
)
