/*
 * Kotlin function object that takes a contractor-to-group link and returns only its contractorId
 * string.
 */
package ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.activity

import ru.melsarel.brs2.commons.modules.payments.contractors.ContractorToContractorsGroup

private object ContractorPaymentPresenterGroupContractorId : (ContractorToContractorsGroup) -> String {
    override fun invoke(contractorToGroup: ContractorToContractorsGroup): String {
        return contractorToGroup.contractorId
    }
}
