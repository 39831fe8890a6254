/*
 * Moshi-mapped payload pairing action and order IDs with a loading time, all nullable.
 */
package ru.melsarel.brs2.rest_api.model.debit_card

import com.squareup.moshi.Json

data class IssueCardScreenshotDTO(
    @Json(name = "actionId") val actionId: Int?,
    @Json(name = "orderId") val orderId: Int?,
    @Json(name = "loadingTime") val loadingTime: Int?
)
