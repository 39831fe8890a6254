/*
 * When invoked, forwards to exitCanceled on the use-case output it was built with.
 */
package ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.usecase.v3

internal class ExitCanceledAction(private val useCaseOutput: PhoneNumberTransferV3UseCaseOutput) : () -> Unit {
    override fun invoke() = useCaseOutput.exitCanceled()
}
