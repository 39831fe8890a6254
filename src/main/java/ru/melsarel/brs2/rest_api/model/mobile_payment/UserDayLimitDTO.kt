/*
 * Holds daily limit amounts as Moshi reads them: totalLimit and remainingLimit are non-null, while
 * oneTimeLimitC2bAbroad may be null.
 */
package ru.melsarel.brs2.rest_api.model.mobile_payment

import com.squareup.moshi.Json

data class UserDayLimitDTO(
	@Json(name = "totalLimit")
	val totalLimit: Double,
	@Json(name = "remainingLimit")
	val remainingLimit: Double,
	@Json(name = "oneTimeLimitC2bAbroad")
	val oneTimeLimitC2bAbroad: Double?,
)
