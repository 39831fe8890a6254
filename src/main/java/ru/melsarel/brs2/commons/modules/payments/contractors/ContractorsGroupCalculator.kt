/*
 * Stateless function that hands a group to updateCalculatedFields and returns its result, usable
 * wherever a group-to-group function is expected.
 */
package ru.melsarel.brs2.commons.modules.payments.contractors

import ru.melsarel.brs2.commons.modules.payments.contractors.domain.ContractorsGroup

object ContractorsGroupCalculator : (ContractorsGroup) -> ContractorsGroup {
    override fun invoke(group: ContractorsGroup): ContractorsGroup {
        return group.updateCalculatedFields()
    }

}
