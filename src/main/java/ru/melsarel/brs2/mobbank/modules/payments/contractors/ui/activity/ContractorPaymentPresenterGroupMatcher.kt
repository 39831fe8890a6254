/*
 * Predicate that accepts contractor-to-group links whose groupId equals the id given at
 * construction; the comparison is exact string equality.
 */
package ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.activity

import ru.melsarel.brs2.commons.modules.payments.contractors.ContractorToContractorsGroup

private class ContractorPaymentPresenterGroupMatcher(
    private val selectedContractorGroupId: String
) : (ContractorToContractorsGroup) -> Boolean {
    override fun invoke(contractorToGroup: ContractorToContractorsGroup): Boolean {
        return contractorToGroup.groupId == selectedContractorGroupId
    }
}
