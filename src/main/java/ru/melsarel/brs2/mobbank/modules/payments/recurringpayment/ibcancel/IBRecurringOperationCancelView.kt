/*
 * Declares what the screen that cancels a recurring operation must offer its presenter. The
 * presenter reads the operation and its detail items through it, passes a bank operation result to
 * confirmOperation with listeners for the confirmation outcome and for code requests, and then
 * either shows success or reports a failed code request.
 */
package ru.melsarel.brs2.mobbank.modules.payments.recurringpayment.ibcancel

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.core.data.ShowSuccessParams
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.commons.modules.core.domain.DetailItemDto
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.v2.BaseShowDataV2View
import ru.melsarel.brs2.commons.modules.core.usecase.output.OtpReceivedEventListener
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.model.IBRecurringOperation
import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.domain.model.OtpReceivedEvent
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmCodeRequestListener
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmOperationResultListener

interface IBRecurringOperationCancelView : BaseShowDataV2View, OtpReceivedEventListener {

    fun getOperation(): IBRecurringOperation?

    fun getDescription(): List<DetailItemDto>?

    fun confirmOperation(operationResult: BankOperationResult, confirmParams: ConfirmOperationParams, confirmResultListener: ConfirmOperationResultListener, codeRequestListener: ConfirmCodeRequestListener)

    fun showSuccess(showParams: ShowSuccessParams)

    fun showRequestConfirmationCodeError()

    /**
     * Marks onOtpReceived as an EventBus subscriber delivered on the main thread, for posted
     * events of type OtpReceivedEvent; the body only forwards to the listener's own handling.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onOtpReceived(otpEvent: OtpReceivedEvent) {
        super.onOtpReceived(otpEvent)
    }

}
