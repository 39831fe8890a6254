/*
 * Represents a contractor lookup as loading, not found, or succeeded; only Success carries the
 * found Contractor.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.ui.fragment.model

import ru.melsarel.brs2.commons.modules.payments.contractors.domain.Contractor

sealed class FindContractorState {
    object Loading : FindContractorState()
    object NotFound : FindContractorState()
    class Success(val contractor: Contractor) : FindContractorState()
}
