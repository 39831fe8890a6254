/*
 * Moshi model that carries sessionId, payeeName, payeeInn, payeeImage, payeeDetail and
 * paymentAccount, each read from the JSON key of the same name.
 */
package ru.melsarel.brs2.rest_api.model.dynamic_payments

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO

/**
 * All six properties are nullable; payeeImage and payeeDetail hold the nested ImageDTO and
 * PayeeDetailDTO types.
 */
data class DynamicPaymentStartDTO(
    @Json(name = "sessionId")
    val sessionId: String?,
    @Json(name = "payeeName")
    val payeeName: String?,
    @Json(name = "payeeInn")
    val payeeInn: String?,
    @Json(name = "payeeImage")
    val payeeImage: ImageDTO?,
    @Json(name = "payeeDetail")
    val payeeDetail: PayeeDetailDTO?,
    @Json(name = "paymentAccount")
    val paymentAccount: String?
)
