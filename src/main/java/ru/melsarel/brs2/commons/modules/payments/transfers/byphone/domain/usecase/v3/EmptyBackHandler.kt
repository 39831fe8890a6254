/*
 * Back handler that does nothing when invoked, serving as a no-op callback.
 */
package ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.usecase.v3

internal object EmptyBackHandler : () -> Unit {
    override fun invoke() { }
}
