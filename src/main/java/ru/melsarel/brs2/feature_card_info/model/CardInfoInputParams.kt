/*
 * Carries one card's product id, type, number, status and label as a single Serializable value,
 * and documentId may be null.
 */
package ru.melsarel.brs2.feature_card_info.model

import java.io.Serializable

import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.ProductType

data class CardInfoInputParams(
    val productId: ProductId,
    val label: String,
    val cardType: String,
    val cardNumber: String,
    val cardStatus: String,
    val productType: ProductType,
    val documentId: Int?,
) : Serializable
