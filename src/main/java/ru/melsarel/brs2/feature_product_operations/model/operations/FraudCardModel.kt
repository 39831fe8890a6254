/*
 * Java-serializable value describing one card by label, type and product number; its image may be
 * null.
 */
package ru.melsarel.brs2.feature_product_operations.model.operations

import java.io.Serializable

import ru.melsarel.brs2.utils.general_models.models.ImageModel

data class FraudCardModel(
    val image: ImageModel?,
    val label: String,
    val cardType: String,
    val productNumber: String
) : Serializable
