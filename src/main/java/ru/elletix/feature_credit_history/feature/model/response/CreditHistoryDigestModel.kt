/*
 * Groups a credit history summary into one immutable value: agreement flag, traffic light, offer
 * and report texts with links, and a score with its maximum.
 */
package ru.elletix.feature_credit_history.feature.model.response

/**
 * Only scoreResult and newReportStatusInfo are nullable; every other field must be supplied on
 * construction.
 */
data class CreditHistoryDigestModel(
    val personalAgreement: Boolean,

    val trafficLight: String,
    val trafficLightCaption :String,

    val learnFreeTitle: String,
    val learnFreeButtonText: String,

    val bkiAgreementLink: String,
    val bkiAgreementTitle: String,

    val buyOfferVisible: Boolean,
    val buyTitle: String,
    val buyButtonText: String,
    val buyOfferLink: String,

    val freeReportText: String,
    val lastReportAvailable: Boolean,
    val lastReportDate: String,
    val lastReportId: Long,

    val scoreResult: Int?,
    val scoreMaxValue: Int,
    val scoreCaption: String,

    val newReportStatusInfo: String?,
)
