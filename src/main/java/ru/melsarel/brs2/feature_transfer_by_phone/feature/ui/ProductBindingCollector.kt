/*
 * Binds each emitted product to the source view through the payments-help bind extension, so the
 * source view follows the flow.
 */
package ru.melsarel.brs2.feature_transfer_by_phone.feature.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.ui.bind

internal class ProductBindingCollector(
    private val fragment: TransferByPhoneFragment
) : FlowCollector<ProductModel.Product> {
    override suspend fun emit(value: ProductModel.Product) {
        fragment.binding.source.bind(value)
    }

}
