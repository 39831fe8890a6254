/*
 * Holds the category list that Moshi reads from the JSON key "categories".
 */
package ru.melsarel.brs2.rest_api.model.accruals.response

import com.squareup.moshi.Json

class AllSubscriptionCreatedDTO(
    @Json(name = "categories")
    val categories: List<ResponseSubscriptionCreatedByCategoryDTO>
)
