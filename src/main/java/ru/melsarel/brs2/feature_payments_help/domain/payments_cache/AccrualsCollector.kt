/*
 * Collects combined payment states and, for each one carrying accruals, writes a visible Accruals
 * block into the owner's state, taking type, code, name and button flag from the constructor's
 * PaymentTransfer.
 */
package ru.melsarel.brs2.feature_payments_help.domain.payments_cache

import kotlinx.coroutines.flow.FlowCollector

import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCacheWithStructure
import ru.melsarel.brs2.feature_payments_help.model.payments.PaymentTransfer

internal class AccrualsCollector(
    private val owner: PaymentsCacheWithStructureImpl,
    private val paymentTransfer: PaymentTransfer,
) : FlowCollector<PaymentsCache.AllPaymentsCombinedState> {

    override suspend fun emit(state: PaymentsCache.AllPaymentsCombinedState) {
        // A null accruals value is skipped, so the owner's previous accruals block stays in place
        // instead of being cleared.
        if (state.accruals != null) {
            // Only the accruals field changes; copy keeps every other field of the current state
            // as it was.
            owner.updateState {
                it.copy(
                    accruals = PaymentsCacheWithStructure.PaymentBlock.Accruals(
                        visibility = true,
                        type = paymentTransfer.type,
                        code = paymentTransfer.code,
                        name = paymentTransfer.name,
                        displayButton = paymentTransfer.displayButton,
                        data = state.accruals
                    )
                )
            }
        }
    }
}
