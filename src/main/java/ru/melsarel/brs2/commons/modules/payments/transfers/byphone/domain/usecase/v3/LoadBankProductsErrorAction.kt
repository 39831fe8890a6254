/*
 * Logs a failure to load bank products and shows it with one retry action built from
 * RetryBankProductsAction. Unlike the execute error handler, it leaves the back and up handlers
 * unchanged.
 */
package ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.usecase.v3

import ru.melsarel.brs2.commons.modules.core.Action

import rx.functions.Action1

internal class LoadBankProductsErrorAction(
    val useCase: PhoneNumberTransferV3UseCase,
) : Action1<Throwable> {
    override fun call(ex: Throwable) {
        useCase.logger.e(ex)

        val retryAction = Action(
            name = "Повторить",
            action = RetryBankProductsAction(useCase),
        )
        useCase.useCaseOutput.showOperationError(ex, retryAction)
    }
}
