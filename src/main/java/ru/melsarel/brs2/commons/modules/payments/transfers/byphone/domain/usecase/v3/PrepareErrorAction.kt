/*
 * Handles a failure of the prepare step. After logging, a QPS payment error leads to an offer to
 * enable QPS, and any other error is shown with a retry action that reopens data entry.
 */
package ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.usecase.v3

import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.constants.isQPSPaymentError

import rx.functions.Action1

internal class PrepareErrorAction(
    val useCase: PhoneNumberTransferV3UseCase,
) : Action1<Throwable> {
    override fun call(ex: Throwable) {
        useCase.logger.e(ex)

        // The QPS offer gets close and enable actions and does not receive the error itself; both
        // actions return to data entry, and enable also calls enableQPS.
        if (ex.isQPSPaymentError()) {
            val closeAction = Action(
                name = "Закрыть",
                action = CloseQpsOfferAction(this),
            )
            val enableAction = Action(
                name = "Подключить",
                action = EnableQpsOfferAction(this),
            )
            useCase.useCaseOutput.showQPSOffer(closeAction, enableAction)
        } else {
            val retryAction = Action(
                name = "Повторить",
                action = PrepareRetryAction(this),
            )
            useCase.useCaseOutput.showOperationError(ex, retryAction)
        }
    }
}
