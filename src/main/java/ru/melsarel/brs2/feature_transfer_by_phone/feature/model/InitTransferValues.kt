/*
 * Holds an optional starting source product and an optional amount, each paired with a mutable
 * flag that starts as false and can later be set to mark that value as applied.
 */
package ru.melsarel.brs2.feature_transfer_by_phone.feature.model

import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId

data class InitTransferValues(
    val source: ProductId?,
    var wasSourceInitialized: Boolean = false,
    val amount: ProductBalance?,
    var wasAmountInitialized: Boolean = false
)
