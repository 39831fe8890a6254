/*
 * A retry chosen after an execute error reopens the data-entry view through the use case.
 */
package ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.usecase.v3

internal class ExecuteRetryAction(
    private val handler: ExecuteErrorAction,
) : () -> Unit {
    override fun invoke() {
        handler.useCase.showEnterDataView()
    }
}
