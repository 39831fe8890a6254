/*
 * Moshi-mapped credit repayment details that group a date string, a balance, an image and a
 * penalty that may be null.
 */
package ru.melsarel.brs2.rest_api.model.credit

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO

data class RepaymentCreditDetailDTO(
    @Json(name = "currentDate")
    val currentDate:String = "",
    @Json(name = "balance")
    val balance:CreditBalanceDTO,
    @Json(name = "penalty")
    val penalty:CreditPenaltyDTO?,
    @Json(name = "image")
    val image:ImageDTO
)
