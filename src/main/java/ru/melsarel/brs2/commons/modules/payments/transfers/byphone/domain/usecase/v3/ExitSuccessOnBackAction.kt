/*
 * Back navigation after a successful execute exits the flow with success.
 */
package ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.usecase.v3

internal class ExitSuccessOnBackAction(
    private val handler: ExecuteResultAction,
) : () -> Unit {
    override fun invoke() {
        handler.useCase.useCaseOutput.exitSuccess()
    }
}
