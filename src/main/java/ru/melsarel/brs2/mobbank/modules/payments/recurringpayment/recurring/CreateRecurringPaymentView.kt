/*
 * Defines what the create recurring payment presenter can tell its screen to do: show the period
 * hint, dates and title, open the confirmation flow, report a code request error and set up fields
 * for a period kind. It also receives OTP events through EventBus, which delivers only to methods
 * carrying the Subscribe annotation. The default onOtpReceived below adds that annotation with
 * main-thread delivery and passes the event on to the inherited handler.
 */
package ru.melsarel.brs2.mobbank.modules.payments.recurringpayment.recurring

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.LocalDate

import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseOperationView
import ru.melsarel.brs2.commons.modules.core.usecase.output.OtpReceivedEventListener
import ru.melsarel.brs2.commons.modules.payments.reccuringpayments.domain.model.RecurringPaymentPeriodKind
import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.domain.model.OtpReceivedEvent
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmCodeRequestListener
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmOperationResultListener
import ru.melsarel.brs2.mobbank.modules.payments.recurringpayment.recurring.model.CreateRecurringPaymentActivityParams

interface CreateRecurringPaymentView :
    BaseOperationView,
    OtpReceivedEventListener {

    fun showPeriodHint(hint: String?)

    fun showStartDate(date: LocalDate?)

    fun showEndDate(date: LocalDate?)

    fun showTitle(title: String)

    /**
     * Receives the operation result and confirmation parameters, plus the listeners that get the
     * confirmation outcome and code requests.
     */
    fun confirmOperation(
        result: BankOperationResult,
        params: ConfirmOperationParams,
        resultListener: ConfirmOperationResultListener,
        requestListener: ConfirmCodeRequestListener
    )

    fun showRequestConfirmationCodeError()

    fun initView(periodKind: RecurringPaymentPeriodKind)

    /**
     * Returns the parameters the screen was opened with
     * */
    fun getScreenParams(): CreateRecurringPaymentActivityParams?

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onOtpReceived(event: OtpReceivedEvent) {
        super.onOtpReceived(event)
    }
}
