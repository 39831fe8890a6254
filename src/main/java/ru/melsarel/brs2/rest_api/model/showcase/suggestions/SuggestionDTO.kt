/*
 * Holds one suggestion record read from JSON with Moshi. It groups the record's image and banner,
 * texts and button, product and offer attributes, display flags and campaign links into one
 * immutable value.
 */
package ru.melsarel.brs2.rest_api.model.showcase.suggestions

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO

data class SuggestionDTO(
    @Json(name = "id") val id: Int?,

    @Json(name = "image") val image: ImageDTO?,
    @Json(name = "imageName") val imageName: String?,
    @Json(name = "banner") val banner: ImageDTO?,
    @Json(name = "newBannerTitle") val newBannerTitle: String?,

    @Json(name = "title") val title: String?,
    @Json(name = "suggestionName") val suggestionName: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "fullDescription") val fullDescription: String?,
    @Json(name = "button") val button: SuggestionButtonDTO?,

    @Json(name = "type") val type: String?,
    @Json(name = "nbaOfferType") val nbaOfferType: Int?,
    @Json(name = "productType") val productType: String?,
    @Json(name = "order") val order: Int?,
    @Json(name = "isVIP") val isVIP: Boolean?,
    @Json(name = "isPreApproved") val isPreApproved: Boolean?,
    @Json(name = "limit") val limit: Int?,
    @Json(name = "term") val term: Int?,
    @Json(name = "isSignAvailable") val isSignAvailable: Boolean?,
    @Json(name = "cardType") val cardType: String?,
    @Json(name = "alreadyApplied") val alreadyApplied: Int?,
    @Json(name = "recommend") val recommend: String?,
    @Json(name = "secondBlankId") val secondBlankId: Int?,
    @Json(name = "paymentSystem") val paymentSystem: String?,

    @Json(name = "isDisplayMainScreen") val isDisplayMainScreen: Boolean?,
    @Json(name = "isDisplayStories") val isDisplayStories: Boolean?,
    @Json(name = "isDisplayCard") val isDisplayCard: Boolean?,
    @Json(name = "isDisplayScreen") val isDisplayScreen: Boolean?,

    @Json(name = "isButtonCampaigns") val isButtonCampaigns: Boolean?,
    @Json(name = "buttonCampaignsName") val buttonCampaignsName: String?,
    @Json(name = "linkIb") val linkIb: String?,
    @Json(name = "linkMb") val linkMb: String?,
    @Json(name = "isNeedRegistration") val isNeedRegistration: Boolean?,
    @Json(name = "descriptionCampaign") val descriptionCampaign: String?,
    @Json(name = "frontId") val frontId: Int?
)
