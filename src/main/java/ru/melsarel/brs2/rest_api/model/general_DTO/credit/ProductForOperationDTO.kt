/*
 * Holds one product record that Moshi maps to and from JSON, with each property bound by @Json to
 * a key of the same name. Only productId, caption and image are non-null, and every other field
 * may be null.
 */
package ru.melsarel.brs2.rest_api.model.general_DTO.credit

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO

/**
 * isHidden is the only constructor parameter with a default, so Kotlin callers must still pass
 * every other nullable argument, even if only as null. isFavorite and favorite are separate
 * properties that read two different JSON keys.
 */
data class ProductForOperationDTO(
    @Json(name = "productId")
    val productId: ProductIdDTO,

    @Json(name = "caption")
    val caption: String,

    @Json(name = "image")
    val image: ImageDTO,

    @Json(name = "cardTypeCode")
    val cardTypeCode: String?,

    @Json(name = "cardNumber")
    val cardNumber: String?,

    @Json(name = "accountNumber")
    val accountNumber: String?,

    @Json(name = "contractNumber")
    val contractNumber: String?,

    @Json(name = "isoCurrency")
    val isoCurrency: String?,

    @Json(name = "isFavorite")
    val isFavorite: Boolean?,

    @Json(name = "paymentSystem")
    val paymentSystem: String?,

    @Json(name = "expireDate")
    val expireDate: Long?,

    @Json(name = "createDt")
    val createDt: Long?,

    @Json(name = "repaymentCreditAmount")
    val repaymentCreditAmount: Long?,

    @Json(name = "totalCreditAmount")
    val totalCreditAmount: Long?,

    @Json(name = "multi")
    val multi: Boolean?,

    @Json(name = "signedDate")
    val signedDate: Long?,

    @Json(name = "isAdditionalCard")
    val isAdditionalCard: Boolean?,

    @Json(name = "isHidden")
    val isHidden: Boolean? = null,

    @Json(name = "favorite")
    val favorite: Boolean?,
)
