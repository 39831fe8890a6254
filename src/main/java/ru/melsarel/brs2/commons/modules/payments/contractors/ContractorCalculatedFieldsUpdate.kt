/*
 * Function object that asks a contractor to recompute its calculated fields and returns the
 * contractor that call yields.
 */
package ru.melsarel.brs2.commons.modules.payments.contractors

import ru.melsarel.brs2.commons.modules.payments.contractors.domain.Contractor

internal object ContractorCalculatedFieldsUpdate : (Contractor) -> Contractor {
    override fun invoke(contractor: Contractor): Contractor {
        return contractor.updateCalculatedFields()
    }
}
