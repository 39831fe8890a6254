/*
 * Describes one created subscription as read from JSON. Only subscriptionId, label and type are
 * non-null; the other eight properties may be null.
 */
package ru.melsarel.brs2.rest_api.model.accruals.response

import com.squareup.moshi.Json

import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO

data class ResponseSubscriptionInfoDTO (
    @Json(name = "subscriptionId")
    val subscriptionId: Int,
    @Json(name = "externalId")
    val externalId: String?,
    @Json(name = "extSubscriptionAwId")
    val extSubscriptionAwId: Int?,
    @Json(name = "label")
    val label: String,
    @Json(name = "order")
    val order: Int?,
    @Json(name = "image")
    val image: ImageDTO?,
    @Json(name = "type")
    val type: String,
    @Json(name = "documentCode")
    val documentCode: String?,
    @Json(name = "documentNumber")
    val documentNumber: String?,
    @Json(name = "serviceId")
    val serviceId: Int?,
    @Json(name = "fieldLabel")
    val fieldLabel: String?
)
