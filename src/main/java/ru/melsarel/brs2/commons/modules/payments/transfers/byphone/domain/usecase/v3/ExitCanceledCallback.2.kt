package ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.usecase.v3

/**
 * Callback that leaves the flow as canceled.
 */
internal class ExitCanceledCallback(
    private val output: PhoneNumberTransferV3UseCaseOutput,
) : () -> Unit {
    override fun invoke() {
        output.exitCanceled()
    }
}
