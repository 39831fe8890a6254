/*
 * Response for the fusion transfer form, holding the source bonus account, a statement text and
 * the fusion partners offered.
 */
package ru.melsarel.brs2.rest_api.model.bonus_program.response

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.bonus_program.FusionPartnerDTO
import ru.melsarel.brs2.rest_api.model.bonus_program.FusionTransferBonusAccountDTO

/**
 * No property is nullable or has a default.
 */
data class ResponseFusionTransferForm(@Json(name = "source") val source : FusionTransferBonusAccountDTO,
                                      @Json(name = "statementText") val statementText : String,
                                      @Json(name = "fusionPartners") val fusionPartners : List<FusionPartnerDTO>)
