package ru.melsarel.brs2.rest_api.model.bonus_program

import com.squareup.moshi.Json

/**
 * DTO с более детальными данными по конкретной продуктовой программе
 */
data class BonusDetailDTO(
    @Json(name = "program") val program: BonusProgramDTO,
    @Json(name = "cards") val cards: List<CardsFromBonusDTO>,
    @Json(name = "compensationOperations") val compensationOperations: List<BonusCompensationOperationsDTO>?,
    @Json(name = "gotContract") val gotContract: Boolean?,
    @Json(name = "contractId") val contractId: Int?,
    @Json(name = "actions") val actions: List<BonusProgramActionDTO>?,
    @Json(name = "bonusProgramInfo") val bonusProgramInfo: BonusProgramInfoDTO?,
    @Json(name = "isArrested") val isArrested: Boolean?
)
