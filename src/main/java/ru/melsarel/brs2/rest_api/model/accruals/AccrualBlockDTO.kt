/*
 * Maps a JSON block of short accruals plus two subscription-absence flags through Moshi @Json
 * names.
 */
package ru.melsarel.brs2.rest_api.model.accruals

import com.squareup.moshi.Json

/**
 * Only isSubscriptionsAbsence is nullable, with a null default, while subscriptionsAbsence and
 * accruals are non-null.
 */
data class AccrualBlockDTO(@Json(name = "accruals") val accruals: List<AccrualShortDTO>, @Json(name = "isSubscriptionsAbsence") val isSubscriptionsAbsence: Boolean? = null, @Json(name = "subscriptionsAbsence") val subscriptionsAbsence: Boolean)
