/*
 * Carries a credit client's addresses, social status, workplace, two phone numbers and an
 * AccountFundsDTO amount, each read by Moshi from the JSON key matching its property name.
 */
package ru.melsarel.brs2.rest_api.model.credit

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.AccountFundsDTO

/**
 * Every field is nullable, so any value may be missing.
 */
data class CreditClientInfoDTO(
    @Json(name = "homeAddress")
    val homeAddress: String?,
    @Json(name = "registrationAddress")
    val registrationAddress: String?,
    @Json(name = "socialStatus")
    val socialStatus: String?,
    @Json(name = "workPlace")
    val workPlace: String?,

    @Json(name = "phoneNumber")
    val phoneNumber: String?,
    @Json(name = "addPhoneNumber")
    val addPhoneNumber: String?,
    @Json(name = "amount")
    val amount: AccountFundsDTO?,
)
