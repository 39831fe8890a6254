/*
 * Carries a card reissue form's values as read by Moshi from one JSON object, each property taken
 * from the key named in its Json annotation. It nests one ImageDTO and two lists, one of
 * ReissueReasonDTO entries and one of CardDeliveryMethodDTO code-and-label pairs, and holds no
 * logic of its own.
 */
package ru.melsarel.brs2.rest_api.model.reissue_card

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO

/**
 * Only the two holder names, the plain cardHolder, region, city and both filial ids may be null;
 * every flag, the Int period and both lists are non-nullable.
 */
data class ReissueCardFormInformationDTO(
    @Json(name = "labelText") val labelText: String,
    @Json(name = "cardNumber") val cardNumber: String,
    @Json(name = "cardHolderFullName") val cardHolderFullName: String?,
    @Json(name = "cardHolderLatinName") val cardHolderLatinName: String?,
    @Json(name = "cardType") val cardType: String,
    @Json(name = "image") val image: ImageDTO,
    @Json(name = "isChangeableDesign") val isChangeableDesign: Boolean,
    @Json(name = "reissueReasons") val reissueReasons: List<ReissueReasonDTO>,
    @Json(name = "deliveryMethods") val deliveryMethods: List<CardDeliveryMethodDTO>,
    @Json(name = "clientRegion") val clientRegion: String?,
    @Json(name = "clientCity") val clientCity: String?,
    @Json(name = "newCardPeriod") val newCardPeriod: Int,
    @Json(name = "paymentSystem") val paymentSystem: String,
    @Json(name = "termsLink") val termsLink: String,
    @Json(name = "tariffsLink") val tariffsLink: String,
    @Json(name = "filialId") val filialId: Long?,
    @Json(name = "externalFilialId") val externalFilialId: Long?,
    @Json(name = "isBlockCardCheckboxEnabled") val isBlockCardCheckboxEnabled: Boolean,
    @Json(name = "isAgreementCheckboxEnabled") val isAgreementCheckboxEnabled: Boolean,
    @Json(name = "isTariffPlanEnabled") val isTariffPlanEnabled: Boolean,
    @Json(name = "isTermsOfServiceEnabled") val isTermsOfServiceEnabled: Boolean,
    @Json(name = "isReissueMir") val isReissueMir: Boolean,
    @Json(name = "cardHolder") val cardHolder: String?
)
