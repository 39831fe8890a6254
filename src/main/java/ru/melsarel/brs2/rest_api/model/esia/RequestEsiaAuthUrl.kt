/*
 * Builds the JSON request body for getting an ESIA auth URL, keyed by the productType string with
 * every other field optional. Moshi writes each property under its @Json name, so renaming a
 * Kotlin property such as type does not change the wire key. Keys like isOffical must stay spelled
 * exactly as the server expects.
 */
package ru.melsarel.brs2.rest_api.model.esia

import com.squareup.moshi.Json

/**
 * Null fields are left out of the JSON unless the adapter serializes nulls. disclaimerConditions
 * becomes a nested object of boolean flags, and egrnFileList becomes an array of FileDTO objects.
 */
class RequestEsiaAuthUrl(
    @Json(name = "productType") val type: String,
    @Json(name = "suggestionId") val suggestionId: Int?,
    @Json(name = "sum") val sum: Int?,
    @Json(name = "term") val term: Int?,
    @Json(name = "receiveNotifications") val receiveNotifications: Boolean?,
    @Json(name = "borrowerProtection") val borrowerProtection: Boolean?,
    @Json(name = "displayId") val displayId: Int?,
    @Json(name = "paymentSystem") val paymentSystem: String?,
    @Json(name = "income") val income: Int?,
    @Json(name = "phoneNumber") val phoneNumber: String?,
    @Json(name = "deliveryOffice") val deliveryOffice: Int?,
    @Json(name = "courierAddressIndex") val courierAddressIndex: Int?,
    @Json(name = "isClientIncomeConfirm") val isClientIncomeConfirm: Boolean?,
    @Json(name = "clientConfirmIncomeSum") val clientConfirmIncomeSum: Int?,
    @Json(name = "inn") val inn: String?,
    @Json(name = "email") val email: String?,
    @Json(name = "addressMatch") val addressMatch: Int?,
    @Json(name = "isOffical") val isOffical: Boolean?,
    @Json(name = "isPawnRealtyOwner") val isPawnRealtyOwner: Boolean?,
    @Json(name = "egrnFileList") val egrnFileList: List<FileDTO>?,
    @Json(name = "disclaimerConditions") val disclaimerConditions: Map<String, Boolean>?,
    @Json(name = "contractAgree") val contractAgree: Boolean?,
    @Json(name = "insurance") val insurance: String?,
    @Json(name = "bkiAgree") val bkiAgree: Boolean?
)
