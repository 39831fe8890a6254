/*
 * Declares what a caller can invoke on this use case: init receives the output and bank product
 * info, and the other methods pass on confirmation results, confirmation code requests and
 * teardown.
 */
package ru.melsarel.brs2.commons.modules.quickpaymentssystem.domain.usecase.setfavbank

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductShortInfo
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationResult
import ru.melsarel.brs2.commons.modules.core.domain.ConfirmationOperationType

interface SetFavBankUseCaseInput {
    /**
     * Back and up handlers are exposed as function properties, so a caller can read and invoke
     * them directly.
     */
    val onBackHandler: (() -> Unit)
    val onUpHandler: (() -> Unit)

    fun init(output: SetFavBankUseCaseOutput, info: BankProductShortInfo)

    fun onOperationConfirmed(result: ConfirmOperationResult)
    fun onNewConfirmationCodeRequested(type: ConfirmationOperationType)
    fun onConfirmationCodeRequested(type: ConfirmationOperationType)
    fun onDestroy()
}
