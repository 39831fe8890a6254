/*
 * Carries the filters for a promotion list request, written by Moshi under the JSON names given.
 */
package ru.melsarel.brs2.rest_api.model.promotions.promotionsInfoList.request

import com.squareup.moshi.Json

data class  RequestPromotionItemListMB(
        @Json(name = "programs")
        val programs: List<String> = listOf(),
        @Json(name = "categoryItemsCount")
        val categoryItemsCount: Int? = null,
        @Json(name = "searchValue")
        val searchValue: String? = null,
        @Json(name = "category")
        val category: String? = null,
        @Json(name = "selecting")
        val selecting: Int? = null,
        @Json(name = "latitude")
        val latitude: Double? = null,
        @Json(name = "longitude")
        val longitude: Double? = null
)
