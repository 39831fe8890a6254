/*
 * Opens the operation-confirmation settings; this is offered after an execute error caused by a
 * wrong confirmation value.
 */
package ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.usecase.v3

internal class ShowOperationConfirmSettingsAction(
    private val handler: ExecuteErrorAction,
) : () -> Unit {
    override fun invoke() {
        handler.useCase.useCaseOutput.showOperationConfirmSettings()
    }
}
