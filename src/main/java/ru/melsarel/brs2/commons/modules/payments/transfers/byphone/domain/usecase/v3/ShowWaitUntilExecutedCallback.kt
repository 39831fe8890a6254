/*
 * Shows the wait-until-executed view, holding only the output rather than the whole use case.
 */
package ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.usecase.v3

internal class ShowWaitUntilExecutedCallback(
    private val output: PhoneNumberTransferV3UseCaseOutput,
) : () -> Unit {
    override fun invoke() {
        output.showWaitUntilExecuted()
    }
}
