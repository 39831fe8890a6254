/*
 * Request body naming only the promotion programs, sent under JSON key programs.
 */
package ru.melsarel.brs2.rest_api.model.promotions.promotionsInfoList.request

import com.squareup.moshi.Json

data class RequestPromotionSelection(
        @Json(name = "programs")
        val programs: List<String>
)
