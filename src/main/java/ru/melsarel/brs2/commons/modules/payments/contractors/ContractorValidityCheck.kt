/*
 * Predicate that reports whether a contractor passes its own isServerObjectValid check.
 */
package ru.melsarel.brs2.commons.modules.payments.contractors

import ru.melsarel.brs2.commons.modules.payments.contractors.domain.Contractor

internal object ContractorValidityCheck : (Contractor) -> Boolean {
    override fun invoke(contractor: Contractor): Boolean {
        return contractor.isServerObjectValid()
    }
}
