/*
 * Handles a failure of the execute step. It logs the error, sets back to reopen data entry and up
 * to exit as canceled, then shows the error with a retry action that reopens data entry.
 */
package ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.usecase.v3

import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.constants.isWrongConfirmationValueError

import rx.functions.Action1

internal class ExecuteErrorAction(
    val useCase: PhoneNumberTransferV3UseCase,
) : Action1<Throwable> {
    override fun call(ex: Throwable) {
        useCase.logger.e(ex)

        useCase.onBackHandler = ShowEnterDataViewCallback(useCase)
        useCase.onUpHandler = ExitCanceledOnUpAction(this)

        val retryAction = Action(
            name = "Повторить",
            action = ExecuteRetryAction(this),
        )
        val additionalActions = ArrayList<Action>()
        // Only a wrong confirmation value adds an extra action that opens the
        // operation-confirmation settings; for other errors the additional list is passed empty.
        if (ex.isWrongConfirmationValueError()) {
            additionalActions.add(
                Action.showOperationConfirmationAction(ShowOperationConfirmSettingsAction(this))
            )
        }
        useCase.useCaseOutput.showOperationError(ex, retryAction, additionalActions)
    }
}
