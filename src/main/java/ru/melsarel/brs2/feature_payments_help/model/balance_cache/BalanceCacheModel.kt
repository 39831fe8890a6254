/*
 * Holds a product identifier together with its balance as one value with structural equality.
 */
package ru.melsarel.brs2.feature_payments_help.model.balance_cache

import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId

data class BalanceCacheModel(val productId: ProductId, val balance: ProductBalance)
