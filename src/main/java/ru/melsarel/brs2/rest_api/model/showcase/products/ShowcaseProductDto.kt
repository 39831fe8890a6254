/*
 * Describes a showcase product by code, parent code, label, order number, and light and dark
 * Theme; every field is nullable.
 */
package ru.melsarel.brs2.rest_api.model.showcase.products

import com.squareup.moshi.Json

data class ShowcaseProductDto(
    @Json(name = "code")
    val code: String?,
    @Json(name = "parentCode")
    val parentCode: String?,
    @Json(name = "label")
    val label: String?,
    @Json(name = "orderNum")
    val orderNum: Int?,
    @Json(name = "lightTheme")
    val lightTheme: Theme?,
    @Json(name = "darkTheme")
    val darkTheme: Theme?
)
