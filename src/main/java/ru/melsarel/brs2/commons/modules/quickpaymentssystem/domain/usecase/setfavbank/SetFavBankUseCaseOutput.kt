/*
 * Declares the callbacks through which the use case reports to its caller: progress and wait
 * messages, errors, confirmation requests, a success screen with details, and a successful or
 * cancelled exit.
 */
package ru.melsarel.brs2.commons.modules.quickpaymentssystem.domain.usecase.setfavbank

import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem

interface SetFavBankUseCaseOutput {

    fun showRequestConfirmationCodeError()

    /**
     * Hands over the bank's operation response together with the parameters needed to confirm it.
     */
    fun confirmOperation(response: BankOperationResult, params: ConfirmOperationParams)

    fun showPleaseWaitMessage()

    fun showProgress()

    /**
     * Either button handler may be null.
     */
    fun showError(
        throwable: Throwable,
        callButtonHandler: Action?,
        cancelButtonHandler: Action?
    )

    fun exitSuccess()
    fun exitCanceled()
    fun showSuccess(title: String, subtitle: String, text: String, details: List<DetailItem>)
}
