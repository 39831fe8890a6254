/*
 * Describes one product that can serve as a refinance transfer source, as listed by
 * ResponseRefinanceSourceList; Moshi maps each JSON key to the same-named property.
 */
package ru.melsarel.brs2.rest_api.model.refinance.response

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO

/**
 * The identity fields productId, caption, image, cardTypeCode, cardNumber and contractNumber are
 * non-null; accountNumber, currency, payment system, dates, the credit amounts as plain Doubles
 * and the flags multi, favorite, isAdditionalCard and isHidden may be null, so a missing flag is
 * neither true nor false.
 */
class TransferProductForOperationDTO(
    @Json(name = "productId") val productId: ProductIdDTO,
    @Json(name = "caption") val caption: String,
    @Json(name = "image") val image: ImageDTO,
    @Json(name = "cardTypeCode") val cardTypeCode: String,
    @Json(name = "cardNumber") val cardNumber: String,
    @Json(name = "accountNumber") val accountNumber: String?,
    @Json(name = "contractNumber") val contractNumber: String,
    @Json(name = "isoCurrency") val isoCurrency: String?,
    @Json(name = "paymentSystem") val paymentSystem: String?,
    @Json(name = "expireDate") val expireDate: String?,
    @Json(name = "createDt") val createDt: String?,
    @Json(name = "repaymentCreditAmount") val repaymentCreditAmount: Double?,
    @Json(name = "totalCreditAmount") val totalCreditAmount: Double?,
    @Json(name = "multi") val multi: Boolean?,
    @Json(name = "signedDate") val signedDate: String?,
    @Json(name = "bonusProgramType") val bonusProgramType: String?,
    @Json(name = "favorite") val favorite: Boolean?,
    @Json(name = "isAdditionalCard") val isAdditionalCard: Boolean?,
    @Json(name = "isHidden") val isHidden: Boolean?,
)
