/*
 * Holds a credit history summary decoded from JSON by Moshi, covering the consent flag,
 * traffic-light status, free-report and paid-offer texts and links, the last report, and a score.
 * Each @Json name equals its property name, so renaming a Kotlin property keeps the wire key
 * unchanged.
 */
package ru.melsarel.brs2.rest_api.model.credit

import com.squareup.moshi.Json

/**
 * All nineteen fields are nullable. lastReportDate stays a raw String, not a parsed date. The
 * score arrives as scoreResult and scoreMaxValue, which are separate integers.
 */
data class CreditHistoryDigestDTO(
    @Json(name="personalAgreement")
    val personalAgreement: Boolean?,

    @Json(name="trafficLight")
    val trafficLight: String?,

    @Json(name="trafficLightCaption")
    val trafficLightCaption: String?,

    @Json(name="learnFreeTitle")
    val learnFreeTitle: String?,

    @Json(name="learnFreeButtonText")
    val learnFreeButtonText: String?,


    @Json(name="bkiAgreementLink")
    val bkiAgreementLink: String?,

    @Json(name="bkiAgreementTitle")
    val bkiAgreementTitle: String?,


    @Json(name="buyOfferVisible")
    val buyOfferVisible: Boolean?,

    @Json(name="buyTitle")
    val buyTitle: String?,

    @Json(name="buyButtonText")
    val buyButtonText: String?,

    @Json(name="buyOfferLink")
    val buyOfferLink: String?,

    @Json(name="freeReportText")
    val freeReportText: String?,

    @Json(name="lastReportAvailable")
    val lastReportAvailable: Boolean?,

    @Json(name="lastReportDate")
    val lastReportDate: String?,

    @Json(name="lastReportId")
    val lastReportId: Long?,

    @Json(name="scoreResult")
    val scoreResult: Int?,

    @Json(name="scoreMaxValue")
    val scoreMaxValue: Int?,

    @Json(name="scoreCaption")
    val scoreCaption: String?,

    @Json(name="newReportStatusInfo")
    val newReportStatusInfo: String?
)
