/*
 * On a successful execute, stores the result on the use case, makes both back and up exit with
 * success, and then moves to the success-result state.
 */
package ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.usecase.v3

import ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.model.BasePhoneNumberTransferOperationResult

import rx.functions.Action1

internal class ExecuteResultAction(
    val useCase: PhoneNumberTransferV3UseCase,
) : Action1<BasePhoneNumberTransferOperationResult> {

    override fun call(result: BasePhoneNumberTransferOperationResult) {
        useCase.executeResult = result
        useCase.onBackHandler = ExitSuccessOnBackAction(this)
        useCase.onUpHandler = ExitSuccessOnUpAction(this)
        // Both handlers are already set when the success state is shown.
        useCase.state_30_showSuccessResult(result)
    }
}
