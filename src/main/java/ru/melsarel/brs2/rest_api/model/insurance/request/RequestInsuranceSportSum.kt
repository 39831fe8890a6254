/*
 * Moshi request body that repeats the pricing fields of RequestInsuranceSportCreate without the
 * ids, premium, email or insured persons.
 */
package ru.melsarel.brs2.rest_api.model.insurance.request

import com.squareup.moshi.Json

/**
 * birthDates is optional and carries only date strings, where the create request sends full
 * insured-person objects.
 */
data class RequestInsuranceSportSum(

    @Json(name = "sportTypeIds") val sportTypeIds: List<Int>,

    @Json(name = "birthDates") val birthDates: List<String>? = null,

    @Json(name = "insuranceSum") val insuranceSum: Double,

    @Json(name = "numberOfAdults") val numberOfAdults: Int? = null,

    @Json(name = "numberOfChildren") val numberOfChildren: Int? = null,

    @Json(name = "annual") val annual: Boolean,

    @Json(name = "beginDate") val beginDate: String,

    @Json(name = "endDate") val endDate: String,

    @Json(name = "durationId") val durationId: Int,
)
