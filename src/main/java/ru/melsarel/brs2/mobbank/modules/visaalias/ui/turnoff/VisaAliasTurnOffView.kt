/*
 * Contract the presenter uses to drive the turn-off screen. It adds three things to the base
 * operation view and the OTP listener: the blank id, a confirmation step, and an error for a
 * failed confirmation-code request. The activity implements it by swapping panels.
 */
package ru.melsarel.brs2.mobbank.modules.visaalias.ui.turnoff

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseOperationView
import ru.melsarel.brs2.commons.modules.core.usecase.output.OtpReceivedEventListener
import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult
import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.domain.model.OtpReceivedEvent
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmCodeRequestListener
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmOperationResultListener

interface VisaAliasTurnOffView : BaseOperationView, OtpReceivedEventListener {
    /**
     * Null when the starting intent carries no "blankId" extra.
     */
    val idBlank: String?

    fun confirm(bankOperationResult: BankOperationResult, confirmationParams: ConfirmOperationParams, confirmationListener: ConfirmOperationResultListener, confirmationRequestListener: ConfirmCodeRequestListener, isNeedCode: Boolean = true)

    /**
     * Called when a confirmation code could not be requested. The confirmation step stays on
     * screen.
     */
    fun showConfirmationCodeRequestError()

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onOtpReceived(event: OtpReceivedEvent) = super.onOtpReceived(event)

    /**
     * Both defaults only forward to the inherited implementations.
     */
    override fun showPleaseWaitMessage() = super.showPleaseWaitMessage()
    override fun showValidationErrors(validationResult: ValidationResult) =
        super.showValidationErrors(validationResult)
}
