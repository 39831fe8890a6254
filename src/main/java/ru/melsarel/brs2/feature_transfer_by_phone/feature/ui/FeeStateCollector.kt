/*
 * Renders fee state into the transfer-by-phone fragment's binding. It shows a fee loading
 * indicator, fee text, or tariff details on the enter-amount panel, and hides the tariff layout
 * whenever loading or a fee is shown.
 */
package ru.melsarel.brs2.feature_transfer_by_phone.feature.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.melsarel.brs2.feature_payments_help.ui.enter_amount_with_info.bind
import ru.melsarel.brs2.feature_transfer_by_phone.feature.model.states.FeeState
import ru.melsarel.brs2.utils.goneInstant

internal class FeeStateCollector(
    private val fragment: TransferByPhoneFragment
) : FlowCollector<FeeState> {

    override suspend fun emit(value: FeeState) {
        with(fragment.binding) {
            // The branches are checked in order, so loading wins over a fee and a fee wins over a
            // tariff; if none holds, the views are left as they were.
            when {
                value.isLoading -> {
                    enterAmountPanel.showFeeLoading()
                    tariffLayout.root.goneInstant()
                }
                value.fee != null -> {
                    enterAmountPanel.showFeeText(value.fee)
                    tariffLayout.root.goneInstant()
                }
                value.tariff != null -> {
                    enterAmountPanel.goneFee()
                    tariffLayout.bind(value.tariff)
                }
            }
        }
    }
}
