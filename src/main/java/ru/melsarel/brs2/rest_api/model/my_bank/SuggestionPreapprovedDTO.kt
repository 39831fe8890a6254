/*
 * Describes one preapproved product offer read from JSON, with each @Json annotation binding a
 * property to the key of the same name.
 */
package ru.melsarel.brs2.rest_api.model.my_bank

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.AccountFundsDTO

data class SuggestionPreapprovedDTO(
    @Json(name = "id") val id: Int,
    @Json(name = "image") val image: ImageDTO,
    @Json(name = "marketingName") val marketingName: String,
    @Json(name = "limit") val limit: AccountFundsDTO,
    @Json(name = "buttonName") val buttonName: String?,
    @Json(name = "cardType") val cardType: String?,
    @Json(name = "term") val term: Int?,
    @Json(name = "displayProductId") val displayProductId: Int?,
    @Json(name = "isSignAvailable") val isSignAvailable: Boolean?,
    @Json(name = "paymentSystem") val paymentSystem: String?,
    @Json(name = "suggestionId") val suggestionId: Int,
    @Json(name = "isNew") val isNew: Boolean,
    @Json(name = "productType") val productType: Int,
    @Json(name = "isDisplayProdlist") val isDisplayProdlist: Boolean?
)
