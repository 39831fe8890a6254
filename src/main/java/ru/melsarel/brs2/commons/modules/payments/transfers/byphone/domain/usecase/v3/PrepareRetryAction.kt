/*
 * A retry after a prepare error reopens the data-entry view through the use case.
 */
package ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.usecase.v3

internal class PrepareRetryAction(
    private val handler: PrepareErrorAction,
) : () -> Unit {
    override fun invoke() {
        handler.useCase.showEnterDataView()
    }
}
