/*
 * Maps a refinance card-info response through Moshi into two nullable fields: an additional card
 * limit amount and agreement text.
 */
package ru.melsarel.brs2.rest_api.model.refinance.response

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.AccountFundsDTO

class ResponseRefinanceCardInfo(
    @Json(name= "additionalCardLimit") val additionalCardLimit : AccountFundsDTO?,
    @Json(name= "additionalAgreement") val additionalAgreement : String?,
)
