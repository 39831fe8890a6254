/*
 * Up navigation after an execute error exits the flow as canceled.
 */
package ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.usecase.v3

internal class ExitCanceledOnUpAction(
    private val handler: ExecuteErrorAction,
) : () -> Unit {
    override fun invoke() {
        handler.useCase.useCaseOutput.exitCanceled()
    }
}
