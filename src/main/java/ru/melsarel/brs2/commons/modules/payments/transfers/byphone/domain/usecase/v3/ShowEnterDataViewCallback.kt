/*
 * Reopens the data-entry view; it is set as the back handler after an execute error.
 */
package ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.usecase.v3

internal class ShowEnterDataViewCallback(
    private val useCase: PhoneNumberTransferV3UseCase,
) : () -> Unit {
    override fun invoke() {
        useCase.showEnterDataView()
    }
}
