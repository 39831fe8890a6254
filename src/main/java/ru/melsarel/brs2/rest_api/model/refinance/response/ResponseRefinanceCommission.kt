/*
 * Carries the commission part of a refinance response as parsed by Moshi; the fee amount, its
 * display text and the tariff may each be null.
 */
package ru.melsarel.brs2.rest_api.model.refinance.response

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.TariffDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.AccountFundsDTO

class ResponseRefinanceCommission(
    @Json(name= "nonConditionFee") val nonConditionFee: AccountFundsDTO?,
    @Json(name= "nonConditionFeeText") val nonConditionFeeText: String?,
    @Json(name= "tariff") val tariff: TariffDTO?,

)
