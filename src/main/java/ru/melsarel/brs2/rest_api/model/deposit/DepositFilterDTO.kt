/*
 * Moshi-mapped JSON object that pairs a filter with its list of deposit offer results.
 */
package ru.melsarel.brs2.rest_api.model.deposit

import com.squareup.moshi.Json

data class DepositFilterDTO(
	@Json(name = "filter") val filter: FilterDTO,
	@Json(name = "result") val result: List<DepositOfferResultDTO>
)
