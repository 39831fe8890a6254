/*
 * Groups a product type with its list of balances and an update time stored as a Long.
 */
package ru.melsarel.brs2.utils.general_models.models.balances

import ru.melsarel.brs2.utils.general_models.models.ProductBalance

data class BalanceProductModel(
    val productType: BalanceProductType,
    val totalAmounts: List<ProductBalance>,
    val updateTime: Long
)
