/*
 * Display settings: an image and a back image, each with separate iOS and Android enabled flags;
 * every field is nullable, so a flag can be null rather than false.
 */
package ru.melsarel.brs2.rest_api.model.showcase.products

import com.squareup.moshi.Json

import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO

data class Theme(
    @Json(name = "isEnabledIos")
    val isEnabledIos: Boolean?,
    @Json(name = "isEnabledAndroid")
    val isEnabledAndroid: Boolean?,
    @Json(name = "image")
    val image: ImageDTO?,
    @Json(name = "isBackEnabledIos")
    val isBackEnabledIos: Boolean?,
    @Json(name = "isBackEnabledAndroid")
    val isBackEnabledAndroid: Boolean?,
    @Json(name = "backImage")
    val backImage: ImageDTO?
)
