/*
 * Wraps the banner list. Its JSON key is the property name, banners.
 */
package ru.melsarel.brs2.rest_api.model.second_zone_banners

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseMBSecondZoneBanners(
  val banners: List<MBSecondZoneBannerDTO>
)
