/*
 * Holds a product identifier and a balance amount together as one immutable value.
 */
package ru.melsarel.brs2.feature_mobile_payment.model

import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId

data class CheckCardLimitData(val productId: ProductId, val amount: ProductBalance)
