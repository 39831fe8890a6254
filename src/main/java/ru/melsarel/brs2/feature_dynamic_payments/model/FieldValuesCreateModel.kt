/*
 * Groups the source product with the commission and amount balances used to create a payment; none
 * may be null.
 */
package ru.melsarel.brs2.feature_dynamic_payments.model

import ru.melsarel.brs2.utils.general_models.models.ProductBalance

data class FieldValuesCreateModel(
    val productSource: ProductSourceDynamicModel,
    val commission: ProductBalance,
    val amount: ProductBalance
)
