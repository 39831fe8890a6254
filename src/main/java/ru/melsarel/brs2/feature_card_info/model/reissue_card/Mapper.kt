/*
 * Converts the reissue card form response into models. The top-level converter copies its fields
 * and hands each reason and delivery method entry to the two smaller converters below. Card type
 * and payment system are resolved through shared model helpers.
 */
package ru.melsarel.brs2.feature_card_info.model.reissue_card

import ru.melsarel.brs2.rest_api.model.reissue_card.CardDeliveryMethodDTO
import ru.melsarel.brs2.rest_api.model.reissue_card.ReissueCardFormInformationDTO
import ru.melsarel.brs2.rest_api.model.reissue_card.ReissueReasonDTO
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.general_models.models.CardType
import ru.melsarel.brs2.utils.general_models.models.PaymentSystem

/**
 * Both lists are mapped element by element, so their order and size follow the response, and an
 * empty list stays empty.
 */
fun ReissueCardFormInformationDTO.toData(): ReissueCardFormInformationModel {
    return ReissueCardFormInformationModel(
        labelText = labelText,
        cardNumber = cardNumber,
        cardHolderFullName = cardHolderFullName,
        cardHolderLatinName = cardHolderLatinName,
        cardType = CardType.containsOf(cardType),
        image = image.toData(),
        isChangeableDesign = isChangeableDesign,
        reissueReasons = reissueReasons.map { it.toData() },
        deliveryMethods = deliveryMethods.map { it.toData() },
        clientRegion = clientRegion,
        clientCity = clientCity,
        newCardPeriod = newCardPeriod,
        paymentSystem = PaymentSystem.nameOf(paymentSystem),
        termsLink = termsLink,
        tariffsLink = tariffsLink,
        filialId = filialId,
        externalFilialId = externalFilialId,
        isBlockCardCheckboxEnabled = isBlockCardCheckboxEnabled,
        isAgreementCheckboxEnabled = isAgreementCheckboxEnabled,
        isTariffPlanEnabled = isTariffPlanEnabled,
        isTermsOfServiceEnabled = isTermsOfServiceEnabled,
        isReissueMir = isReissueMir,
        cardHolder = cardHolder
    )
}

/**
 * The reason code is resolved by exact name, so "EXPIRY" becomes EXPIRY and any unrecognised code
 * becomes UNKNOWN instead of failing.
 */
fun ReissueReasonDTO.toData(): ReissueReasonModel {
    // Arguments are positional, so this relies on ReissueReasonModel keeping the order reason,
    // label, cost.
    return ReissueReasonModel(
        CodeReason.getByName(code),
        labelText,
        cost
    )
}

fun CardDeliveryMethodDTO.toData(): CardDeliveryMethodModel {
    // Both arguments are Strings passed by position, so swapping code and labelText in the model
    // would still compile but mix the values up.
    return CardDeliveryMethodModel(
        code,
        labelText
    )
}
