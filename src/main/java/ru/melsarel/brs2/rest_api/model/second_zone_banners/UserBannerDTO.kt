/*
 * Pairs banner elements with optional mobile parameters. It has no @JsonClass, so Moshi codegen
 * makes no adapter for it.
 */
package ru.melsarel.brs2.rest_api.model.second_zone_banners

import com.squareup.moshi.Json

data class UserBannerDTO(
  @param:Json(name = "elements") val elements: BannerElementDTO,
  @param:Json(name = "mobileParameters") val mobileParameters: MobileParametersDTO? = null
)
