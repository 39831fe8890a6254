/*
 * Card record with masked numbers, payment system, active flag, status strings, and optional
 * product id and image.
 */
package ru.melsarel.brs2.utils.general_models.models

import java.io.Serializable

/**
 * Java serialization also needs any non-null productId and image to be serializable.
 */
data class CardsFromBonus(
    val name: String,
    val maskedNumber: String,
    val maskedFullNumber: String,
    val paymentSystem: String,
    val productId: ProductId?,
    val active: Boolean,
    val image: ImageModel?,
    val cardStatus: List<String>
) : Serializable
