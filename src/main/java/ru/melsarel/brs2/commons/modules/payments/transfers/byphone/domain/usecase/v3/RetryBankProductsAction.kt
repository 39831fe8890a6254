/*
 * Retry callback that restarts the use case's bank products loading step when invoked.
 */
package ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.usecase.v3

internal class RetryBankProductsAction(private val useCase: PhoneNumberTransferV3UseCase) : () -> Unit {
    override fun invoke() = useCase.state_01_loadBankProducts()
}
