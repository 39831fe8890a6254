/*
 * Handles a failed target-bank request in the phone transfer use case: it logs the error, then
 * either offers to enable QPS with two actions or shows a wrong-bank message.
 */
package ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.usecase.v3

import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.constants.isQPSPaymentError
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper

import rx.functions.Action1

internal class QpsTargetBankErrorHandler(private val useCase: PhoneNumberTransferV3UseCase) : Action1<Throwable> {
    override fun call(e: Throwable) {
        useCase.logger.e(e)
        if (e.isQPSPaymentError()) {
            val cancelAction = Action(name = "Закрыть", action = { useCase.showEnterDataView() })
            // The second action first returns to data entry, then asks the output to enable QPS.
            val enableQPSAction = Action(name = "Подключить", action = { useCase.showEnterDataView().also { useCase.useCaseOutput.enableQPS() } })
            useCase.useCaseOutput.showQPSOffer(cancelAction, enableQPSAction)
        } else {
            // How much detail the description carries depends on the debug flag from app
            // properties.
            val description = ErrorsHelper.buildErrorDescription(e, useCase.appProperties.IS_DEBUG)
            useCase.useCaseOutput.showWrongQPSBankMessage(description)
        }
    }
}
