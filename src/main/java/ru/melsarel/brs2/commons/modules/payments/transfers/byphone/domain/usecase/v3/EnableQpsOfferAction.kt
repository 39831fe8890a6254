/*
 * Accepting the QPS offer first returns to the data-entry view, then asks the output to enable
 * QPS.
 */
package ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.usecase.v3

internal class EnableQpsOfferAction(
    private val handler: PrepareErrorAction,
) : () -> Unit {
    override fun invoke() {
        handler.useCase.showEnterDataView()
        handler.useCase.useCaseOutput.enableQPS()
    }
}
