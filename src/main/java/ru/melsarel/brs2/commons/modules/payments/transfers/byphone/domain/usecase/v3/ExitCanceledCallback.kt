/*
 * Same forwarding as ExitCanceledAction: invoking it calls exitCanceled on the held use-case
 * output.
 */
package ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.usecase.v3

internal class ExitCanceledCallback(private val useCaseOutput: PhoneNumberTransferV3UseCaseOutput) : () -> Unit {
    override fun invoke() = useCaseOutput.exitCanceled()
}
