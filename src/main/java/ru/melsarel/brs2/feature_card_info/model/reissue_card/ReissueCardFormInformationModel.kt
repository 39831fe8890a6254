/*
 * Holds, as one immutable value, the data for a card reissue form: the card's number, holder
 * names, type, image and payment system, the lists of reissue reasons and delivery methods, region
 * and city, links, branch ids and boolean flags.
 */
package ru.melsarel.brs2.feature_card_info.model.reissue_card

import ru.melsarel.brs2.utils.general_models.models.CardType
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.PaymentSystem

/**
 * isDesignsListAvailable is the only parameter with a default, false, so callers may omit it. The
 * nullable fields may be null. As a data class it compares by value and supports copy.
 */
data class ReissueCardFormInformationModel(
    val labelText: String,
    val cardNumber: String,
    val cardHolderFullName: String?,
    val cardHolderLatinName: String?,
    val cardType: CardType?,
    val image: ImageModel,
    val isChangeableDesign: Boolean,
    val reissueReasons: List<ReissueReasonModel>,
    val deliveryMethods: List<CardDeliveryMethodModel>,
    val clientRegion: String?,
    val clientCity: String?,
    val newCardPeriod: Int,
    val paymentSystem: PaymentSystem,
    val termsLink: String,
    val tariffsLink: String,
    val filialId: Long?,
    val externalFilialId: Long?,
    val isBlockCardCheckboxEnabled: Boolean,
    val isAgreementCheckboxEnabled: Boolean,
    val isTariffPlanEnabled: Boolean,
    val isTermsOfServiceEnabled: Boolean,
    val isDesignsListAvailable: Boolean = false,
    val isReissueMir: Boolean,
    val cardHolder: String?
)
