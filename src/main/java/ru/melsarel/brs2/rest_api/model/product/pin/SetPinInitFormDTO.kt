/*
 * Describes the card on the set-PIN start form: product and card identity, status labels, tablet
 * artwork, payment system, an attention text and an optional document link.
 */
package ru.melsarel.brs2.rest_api.model.product.pin

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO

/**
 * Only documentLink may be null; the other strings arrive ready for display and are not parsed
 * here.
 */
data class SetPinInitFormDTO(
    @Json(name = "productId")
    val productId: ProductIdDTO,
    /**
     * “Visa Inton”
     * Название продукта
     */
    @Json(name = "productName")
    val productName: String,
    /**
     * “****2222”
     * Номер карты
     */
    @Json(name = "cardNumber")
    val cardNumber: String,
    /**
     * “ДЕБЕТОВАЯ”
     * Тип карты
     */
    @Json(name = "cardType")
    val cardType: String,
    /**
     * "Действующая"
     * Статус карты
     */
    @Json(name = "cardStatus")
    val cardStatus: String,

    @Json(name = "image")
    val image: ImageTabletDTO,
    @Json(name = "paymentSystem")
    val paymentSystem: String,

    @Json(name = "attention")
    val attention: String,

    @Json(name = "documentLink")
    val documentLink: String?,
)
