/*
 * Converts transfer data between REST DTOs and app models. A foreign card is mapped both ways,
 * while links, tariffs and commissions are only read in. CommissionDTO.toData relies on
 * TariffDTO.toDataNew and, through it, on LinkDTO.toData.
 */
package ru.melsarel.brs2.utils.general_models.models.transfer

import ru.melsarel.brs2.rest_api.model.events.LinkDTO
import ru.melsarel.brs2.rest_api.model.external_transfer.response.CommissionDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.TariffDTO
import ru.melsarel.brs2.rest_api.model.transfers.ForeignCardDTO
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.general_models.mapper.toDataNew

fun ForeignCardModel.toDTO() = ForeignCardDTO(
    cardNumber = this.cardNumber,
    cardHolder = this.cardHolder,
    month = this.month,
    year = this.year
)

/**
 * A null value becomes an empty string, so LinkModel.value is never null.
 */
fun LinkDTO.toData() = LinkModel(value = this.value ?: "", required = this.required)

/**
 * A null label becomes empty, and productId and link are mapped only when present.
 */
fun TariffDTO.toDataNew() = TariffModel(
    label = this.label ?: "",
    productId = this.productId?.toData(),
    link = this.link?.toData(),
    tariffPlanName = this.tariffPlanName
)

/**
 * accountFunds is mapped with no null check, while tariffDto is mapped only when present.
 */
fun CommissionDTO.toData() = CommissionModel(
    accountFunds = this.accountFunds.toDataNew(),
    foreign = this.foreign,
    tariff = this.tariffDto?.toDataNew(),
    text = this.text
)

/**
 * This is the inverse of ForeignCardModel.toDTO, so a round trip keeps all four fields.
 */
fun ForeignCardDTO.toData() = ForeignCardModel(
    cardNumber = cardNumber,
    cardHolder = cardHolder,
    month = month,
    year = year
)
