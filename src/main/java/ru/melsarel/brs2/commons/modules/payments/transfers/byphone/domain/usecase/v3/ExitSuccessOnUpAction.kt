/*
 * Up navigation after a successful execute also exits with success, the same as back.
 */
package ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.usecase.v3

internal class ExitSuccessOnUpAction(
    private val handler: ExecuteResultAction,
) : () -> Unit {
    override fun invoke() {
        handler.useCase.useCaseOutput.exitSuccess()
    }
}
