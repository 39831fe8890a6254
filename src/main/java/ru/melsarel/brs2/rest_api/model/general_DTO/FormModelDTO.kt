/*
 * Holds one form described by the server, decoded by Moshi from the JSON keys named in each @Json
 * annotation: its texts, submit label, grouped and ungrouped fields, and target receiver and
 * category ids.
 */
package ru.melsarel.brs2.rest_api.model.general_DTO

import com.squareup.moshi.Json

/**
 * The list and flag defaults do not make those properties non-null, so callers must still handle
 * null for groups, fields and both payment flags.
 */
data class FormModelDTO(
    @Json(name = "name")
    val name: String,
    @Json(name = "title")
    val title: String,
    @Json(name = "description")
    val description: String?,
    @Json(name = "descriptionExt")
    val descriptionExt: String?,
    @Json(name = "submitLabel")
    val submitLabel: String?,
    @Json(name = "groups")
    val groups: List<GroupModelDTO>? = listOf(),
    @Json(name = "fields")
    val fields: List<FieldModelDTO>? = listOf(),
    @Json(name = "receiverId")
    val receiverId: Int?,
    @Json(name = "categoryId")
    val categoryId: Int?,
    @Json(name = "availableDeferredPayment")
    val availableDeferredPayment: Boolean? = false,
    @Json(name = "availableRegularPayment")
    val availableRegularPayment: Boolean? = false
)
