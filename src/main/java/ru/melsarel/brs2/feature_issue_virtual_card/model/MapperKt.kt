/*
 * Converts between the virtual card issue feature's models and its REST DTOs: one mapper builds
 * the outgoing issue request, and three read server responses. Missing server values become
 * defaults (an empty string, RUB currency) or stay null.
 */
package ru.melsarel.brs2.feature_issue_virtual_card.model

import ru.melsarel.brs2.rest_api.model.virtual_card.AccountFundsVirtualCardDTO
import ru.melsarel.brs2.rest_api.model.virtual_card.InformationForVirtualCardIssueDTO
import ru.melsarel.brs2.rest_api.model.virtual_card.VirtualCardTypeDTO
import ru.melsarel.brs2.rest_api.model.virtual_card.request.RequestIssueVirtualCard
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.general_models.mapper.toDTO
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ProductBalance

/**
 * The amount is split into a currency code and a plain number, because the request carries them as
 * separate fields.
 */
fun IssueVirtualCardRequestModel.toDTO() = RequestIssueVirtualCard(
    subtype = subtype,
    source = source.toDTO(),
    paymentSystem = paymentSystem,
    currency = amount.currency.code,
    amount = amount.amount,
    cardNumberPart = cardNumberPart,
)

/**
 * The image is mapped only when present, and each card type goes through
 * VirtualCardTypeDTO.toData.
 */
fun InformationForVirtualCardIssueDTO.toData() = InformationForVirtualCardIssueModel(
    image = image?.toData(),
    clientPhone = clientPhone.orEmpty(),
    virtualCardTypeList = virtualCardTypeList.map { it.toData() }
)

/**
 * A missing currency falls back to RUB, and both limits reuse that fallback. For example, currency
 * null with minLimit 100 gives a ProductBalance of 100.0 in RUB.
 */
fun VirtualCardTypeDTO.toData() = VirtualCardTypeModel(
    paymentSystem = paymentSystem,
    currency = CurrencyIsoCode.codeOf(currency ?: CurrencyIsoCode.RUB.code),
    minLimit = minLimit?.let { ProductBalance(it.toDouble(), CurrencyIsoCode.codeOf(currency ?: CurrencyIsoCode.RUB.code)) },
    maxLimit = maxLimit?.let { ProductBalance(it.toDouble(), CurrencyIsoCode.codeOf(currency ?: CurrencyIsoCode.RUB.code)) },
    bin = bin.orEmpty()
)

/**
 * Each balance stays null when the server omits it.
 */
fun AccountFundsVirtualCardDTO.toData() = AccountFundsVirtualCardModel(
    amount = amount?.toData(),
    totalAmount = totalAmount?.toData()
)
