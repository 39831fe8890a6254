/*
 * Moshi-mapped description of a form: its texts, submit label, receiver id, two payment-option
 * flags and a list of groups.
 */
package ru.melsarel.brs2.rest_api.model.events

import com.squareup.moshi.Json

/**
 * fields, headers and footers are Any?, so Moshi returns raw lists or maps for them, while groups
 * is decoded element by element through GroupDTO.
 */
data class NextFormBeanDTO (
    @Json(name = "name") val name : String?,
    @Json(name = "title") val title : String?,
    @Json(name = "description") val description : String?,
    @Json(name = "descriptionExt") val descriptionExt : String?,
    @Json(name = "submitLabel") val submitLabel : String?,
    @Json(name = "fields") val fields : Any?,
    @Json(name = "headers") val headers : Any?,
    @Json(name = "footers") val footers : Any?,
    @Json(name = "receiverId") val receiverId : Long?,
    @Json(name = "availableDeferredPayment") val availableDeferredPayment : Boolean?,
    @Json(name = "availableRegularPayment") val availableRegularPayment : Boolean?,
    @Json(name = "groups") val groups : List<GroupDTO>?
)
