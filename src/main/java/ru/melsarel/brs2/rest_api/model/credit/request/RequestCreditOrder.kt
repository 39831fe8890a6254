/*
 * Describes the body of a credit order request as a Moshi-mapped data class. Each @Json name fixes
 * the JSON key to the current property name, so renaming a Kotlin property leaves the JSON
 * unchanged.
 */
package ru.melsarel.brs2.rest_api.model.credit.request

import com.squareup.moshi.Json

/**
 * Callers must always supply amount, term, notificationServiceActivated, disclaimerConditions and
 * inn. notificationServiceActivated is nullable but has no default, so null must be passed
 * explicitly; every other nullable field defaults to null.
 */
data class RequestCreditOrder(
    @Json(name = "amount")
    val amount: Double,
    @Json(name = "term")
    val term: Int,
    @Json(name = "email")
    val email: String? = null,
    @Json(name = "notificationServiceActivated")
    val notificationServiceActivated: Boolean?,
    @Json(name = "disclaimerConditions")
    val disclaimerConditions: Map<String, Boolean>,
    @Json(name = "insuranceType")
    val insuranceType: String? = null,
    @Json(name = "cardTypeId")
    val cardTypeId: Long? = null,
    @Json(name = "suggestionId")
    val suggestionId: Int? = null,
    @Json(name = "clientTotalIncomeSum")
    val clientTotalIncomeSum: Double? = null,
    @Json(name = "isClientIncomeConfirm")
    val isClientIncomeConfirm: Boolean? = null,
    @Json(name = "clientConfirmIncomeSum")
    val clientConfirmIncomeSum: Double? = null,
    @Json(name = "inn")
    val inn: String,
    @Json(name = "addressMatch")
    val addressMatch: Int? = null,
    @Json(name = "isOfficial")
    val isOfficial: Boolean? = null,
    @Json(name = "isPawnRealtyOwner")
    val isPawnRealtyOwner: Boolean? = null,
    @Json(name = "egrnFileList")
    val egrnFileList: List<String>? = null
)
