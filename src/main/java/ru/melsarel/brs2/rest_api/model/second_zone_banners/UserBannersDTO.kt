/*
 * Holds a visibility flag and the list of user banners. It also has no @JsonClass.
 */
package ru.melsarel.brs2.rest_api.model.second_zone_banners

import com.squareup.moshi.Json

data class UserBannersDTO(
  @param:Json(name = "visible") val visible: Boolean,
  @param:Json(name = "banners") val banners: List<UserBannerDTO>
)
