/*
 * Groups a current account's label, currency, change flag and change text with a nested
 * agreement-info DTO and an ImageDTO. Moshi fills both nested objects from the matching JSON
 * objects under their keys.
 */
package ru.melsarel.brs2.rest_api.model.accounts

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO

data class CurrentAccountInfoDTO(
    @Json(name = "labelText") val labelText: String,
    @Json(name = "currency") val currency: String,
    @Json(name = "changeAvailable") val changeAvailable: Boolean,
    @Json(name = "changeText") val changeText: String,
    @Json(name = "agreementInfo") val agreementInfo: CurrentAccountAgreementInfoDTO,
    @Json(name = "image") val image: ImageDTO,
)
