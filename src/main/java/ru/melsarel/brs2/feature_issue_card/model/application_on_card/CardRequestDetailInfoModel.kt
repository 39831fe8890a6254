/*
 * Immutable holder for a card request's details: contract id, product name, image and status are
 * always required, while the card number, credit limits, rates, grace period, delivery place,
 * signing flag and conditions link may be null.
 */
package ru.melsarel.brs2.feature_issue_card.model.application_on_card

import ru.melsarel.brs2.utils.general_models.models.CardType
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.StatusProduct
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * As a data class, equality and copy cover all twenty constructor fields, and the numeric rates
 * sit beside separate nullable display and prompt texts.
 */
data class CardRequestDetailInfoModel(
    val contractId: Int,
    val productName: TextData,
    val image: ImageModel,
    val maskedCardNumber: TextData?,
    val status: StatusProduct,
    val approvedLimit: ProductBalance?,
    val maxCreditLimit: ProductBalance?,
    val approvedRateBuy: Double?,
    val approvedRateCash: Double?,
    val gracePeriod: TextData?,
    val statusInfo: TextData?,
    val deliveryPlace: TextData?,
    val isSignAvailable: Boolean?,
    val cardTypeCode: CardType?,
    val creditConditionsLink: String?,
    val creditContractNotification: TextData?,
    val approvedRateBuyText: TextData?,
    val approvedRateCashText: TextData?,
    val approvedRateBuyPromptText: TextData?,
    val approvedRateCashPromptText: TextData?
)
