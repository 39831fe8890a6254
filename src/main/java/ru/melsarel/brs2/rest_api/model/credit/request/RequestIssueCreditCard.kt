/*
 * Holds the data for a credit-card issue request as an immutable value that Moshi maps to and from
 * JSON. Each @Json name equals its Kotlin property name, so the JSON keys are the property names
 * unchanged. Courier delivery details nest as a CourierAddressParamsDTO, and disclaimer answers
 * are sent as a string-to-boolean map.
 */
package ru.melsarel.brs2.rest_api.model.credit.request

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.address.CourierAddressParamsDTO

/**
 * Nullable properties are the optional fields. With Moshi's default writer a null one is left out
 * of the JSON, while limit, mobilePhone and agrBankConditions are always written.
 * isIndividualDesign and individualDesign are separate keys, and each is set on its own.
 */
data class RequestIssueCreditCard(
    @Json(name = "displayProductId")
    val displayProductId: Int,
    @Json(name = "filialId")
    val filialId: Long?,
    @Json(name = "paymentSystem")
    val paymentSystem: String,
    @Json(name = "currencyCode")
    val currencyCode: String,
    @Json(name = "design")
    val design: String?,
    @Json(name = "isIndividualDesign")
    val isIndividualDesign: Boolean?,
    @Json(name = "limit")
    val limit: Int,
    @Json(name = "monthlyIncome")
    val monthlyIncome: Int,
    @Json(name = "homePhone")
    val homePhone: String?,
    @Json(name = "workPhone")
    val workPhone: String?,
    @Json(name = "additionalPhone")
    val additionalPhone: String,
    @Json(name = "comment")
    val comment: String?,
    @Json(name = "birthCountryId")
    val birthCountryId: Int?,
    @Json(name = "activatedSmsService")
    val activatedSmsService: Boolean,
    @Json(name = "mobilePhone")
    val mobilePhone: String,
    @Json(name = "activateDebtPostalInfo")
    val activateDebtPostalInfo: Boolean?,
    @Json(name = "subscribeEmailInfo")
    val subscribeEmailInfo: Boolean?,
    @Json(name = "email")
    val email: String?,
    @Json(name = "agrUse")
    val agrUse: Boolean,
    @Json(name = "coBrandParticipantNumber")
    val coBrandParticipantNumber: String?,
    @Json(name = "insurancePrograms")
    val insurancePrograms: List<Int>?,
    @Json(name = "courierAddress")
    val courierAddress: CourierAddressParamsDTO?,
    @Json(name = "passport")
    val passport: String?,
    @Json(name = "deliveryCourier")
    val deliveryCourier: Boolean,
    @Json(name = "suggestionId")
    val suggestionId: Int?,
    @Json(name = "disclaimerConditions")
    val disclaimerConditions: Map<String, Boolean>,
    @Json(name = "draftId")
    val draftId: Int?,
    @Json(name = "individualDesign")
    val individualDesign: Boolean?,
    @Json(name = "agrBankConditions")
    val agrBankConditions: Boolean

)
