/*
 * Moshi-mapped model that pairs an OTP confirmation with the QR transfer details shown alongside
 * it: the amount, the receiver names, an image, the payment purpose and the paying source.
 */
package ru.melsarel.brs2.rest_api.model.general_DTO.otp

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.ProductBalanceDTO

/**
 * Only confirmation is declared non-null; all other fields are nullable, so callers must handle
 * their absence.
 */
data class OtpQRTransferDTO(
    @Json(name = "confirmation")
    val confirmation: OtpDTO,

    @Json(name = "amount")
    val amount: ProductBalanceDTO?,

    @Json(name = "receiverName")
    val receiverName: String?,

    @Json(name = "receiverJuridicalName")
    val receiverJuridicalName: String?,

    @Json(name = "image")
    val image: ImageDTO?,

    @Json(name = "paymentPurpose")
    val paymentPurpose: String?,

    @Json(name = "source")
    val source: SourceDTO?
)
