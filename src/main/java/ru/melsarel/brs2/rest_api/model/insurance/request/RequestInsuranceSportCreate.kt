/*
 * Moshi maps this class to the JSON body of a sport insurance create request, writing each
 * property under the key named in its @Json annotation.
 */
package ru.melsarel.brs2.rest_api.model.insurance.request

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.insurance.InsuranceSportClientDTO

/**
 * Callers may leave out numberOfAdults and numberOfChildren, which default to null, and
 * isSportInsuranceDocumentAgree, which defaults to true; beginDate and endDate are plain strings,
 * so nothing here checks their format.
 */
data class RequestInsuranceSportCreate(

    @Json(name = "insuranceId") val insuranceId: Int,

    @Json(name = "sportTypeIds") val sportTypeIds: List<Int>,

    @Json(name = "numberOfAdults") val numberOfAdults: Int? = null,

    @Json(name = "numberOfChildren") val numberOfChildren: Int? = null,

    @Json(name = "insuredPersons") val insuredPersons: List<InsuranceSportClientDTO>,

    @Json(name = "insuranceSum") val insuranceSum: Double,

    @Json(name = "premiumSum") val premiumSum: Double,

    @Json(name = "annual") val annual: Boolean,

    @Json(name = "beginDate") val beginDate: String,

    @Json(name = "endDate") val endDate: String,

    @Json(name = "durationId") val durationId: Int,

    @Json(name = "email") val email: String,

    @Json(name = "contractId") val contractId: Int,

    @Json(name = "isSportInsuranceDocumentAgree") val isSportInsuranceDocumentAgree: Boolean = true,

)
