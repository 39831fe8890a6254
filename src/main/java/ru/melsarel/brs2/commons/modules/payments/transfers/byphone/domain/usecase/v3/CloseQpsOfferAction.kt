/*
 * Closing the QPS offer only returns the use case to the data-entry view.
 */
package ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.usecase.v3

internal class CloseQpsOfferAction(
    private val handler: PrepareErrorAction,
) : () -> Unit {
    override fun invoke() {
        handler.useCase.showEnterDataView()
    }
}
