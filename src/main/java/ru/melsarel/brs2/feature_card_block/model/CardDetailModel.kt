/*
 * Domain model returned by getCardDetail. expiryDate may be null, and isTechnical defaults to
 * false when not given.
 */
package ru.melsarel.brs2.feature_card_block.model

import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.StatusProduct

data class CardDetailModel(
    val productId: ProductId,
    val status: StatusProduct,
    val isTechnical: Boolean = false,
    val expiryDate: String?,
    val isAvailableLock: Boolean,
)
