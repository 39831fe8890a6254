/*
 * Holds a virtual card's details as Moshi reads them from a JSON response, with each field bound
 * to a same-named key by @Json and every money amount carried as an AccountFundsDTO.
 */
package ru.melsarel.brs2.rest_api.model.virtual_card.response

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.AccountFundsDTO

/**
 * Being a data class, it compares by value across all fields. The three amounts are nullable and
 * independent, so nothing here keeps available plus blocked equal to initial.
 */
data class VirtualCardDetailsDTO (
    @Json(name = "cardId")
    val cardId: Int,

    @Json(name = "labelText")
    val labelText: String,

    @Json(name = "paymentSystem")
    val paymentSystem: String?,

    @Json(name = "currentDate")
    val currentDate: String?,

    @Json(name = "initialAmount")
    val initialAmount: AccountFundsDTO?,

    @Json(name = "availableAmount")
    val availableAmount: AccountFundsDTO?,

    @Json(name = "blockedAmount")
    val blockedAmount: AccountFundsDTO?,

    @Json(name = "cardNumber")
    val cardNumber: String,

    @Json(name = "expiryDate")
    val expiryDate: String,

    @Json(name = "accountType")
    val accountType: String,

    @Json(name = "status")
    val status: String,

    @Json(name = "image")
    val image: ImageDTO,

    @Json(name = "isArrested")
    val isArrested: Boolean?,

    @Json(name = "isRenameEnabled")
    val isRenameEnabled: Boolean?
)
