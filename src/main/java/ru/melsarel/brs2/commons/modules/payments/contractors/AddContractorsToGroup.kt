/*
 * Function object that merges newly received contractors into an already saved group by calling
 * the group's own addContractors and returning whatever group that call produces.
 */
package ru.melsarel.brs2.commons.modules.payments.contractors

import ru.melsarel.brs2.commons.modules.payments.contractors.domain.Contractor
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.ContractorsGroup

internal object AddContractorsToGroup : (ContractorsGroup, List<Contractor>) -> ContractorsGroup {
    override fun invoke(savedGroup: ContractorsGroup, newContractors: List<Contractor>): ContractorsGroup {
        return savedGroup.addContractors(newContractors)
    }
}
