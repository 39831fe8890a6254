/*
 * Holds one splash banner as Moshi decodes it from a JSON response, with each property bound to
 * the key named in its @Json annotation. Only id, type, image and priority are non-null, so
 * callers must handle null in every other field.
 */
package ru.melsarel.brs2.rest_api.model.banners

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO

/**
 * The image is a nested ImageDTO object. contractId and frontId are Int, while the other ids are
 * Long. The two Boolean flags are nullable, so callers must choose what a missing value means.
 */
data class ResponseSplashBanner(

    @Json(name = "id")
    val id: Long,

    @Json(name = "type")
    val type: String,

    @Json(name = "image")
    val image: ImageDTO,

    @Json(name = "priority")
    val priority: Int,

    @Json(name = "name")
    val name: String?,

    @Json(name = "description")
    val description: String?,

    @Json(name = "descriptionFormatted")
    val descriptionFormatted: String?,

    @Json(name = "buttonName")
    val buttonName: String?,

    @Json(name = "deepLink")
    val deepLink: String?,

    @Json(name = "frontBlankId")
    val frontBlankId: Long?,

    @Json(name = "status")
    val status: String?,

    @Json(name = "subStatus")
    val subStatus: String?,

    @Json(name = "contractId")
    val contractId: Int?,

    @Json(name = "externalId")
    val externalId: Long?,

    @Json(name = "frontId")
    val frontId: Int?,

    @Json(name = "entityId")
    val entityId: Long?,

    @Json(name = "isAndroidEnabled")
    val isAndroidEnabled: Boolean?,

    @Json(name = "isAvailableForClose")
    val isAvailableForClose: Boolean?
)
