/*
 * Passes every emitted ProductBalance unchanged to the amount-entry panel's setAmount, so the
 * panel follows the latest balance emitted.
 */
package ru.melsarel.brs2.feature_transfer_by_phone.feature.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.melsarel.brs2.utils.general_models.models.ProductBalance

class ProductBalanceCollector(
    private val fragment: TransferByPhoneFragment,
) : FlowCollector<ProductBalance> {
    override suspend fun emit(value: ProductBalance) {
        fragment.binding.enterAmountPanel.setAmount(value)
    }
}
