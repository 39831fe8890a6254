/*
 * Describes one form field as read from JSON through Moshi: display text and flags, validation
 * limits, selectable items, and amount bounds for payments and autopay.
 */
package ru.melsarel.brs2.rest_api.model.general_DTO

import com.squareup.moshi.Json

import ru.melsarel.brs2.rest_api.model.dynamic_payments.HintsDTO

data class FieldModelDTO(
    @Json(name = "@type") val type: String,
    @Json(name = "name") val name: String?,
    @Json(name = "label") val label: String?,
    @Json(name = "readOnly") val readOnly: Boolean,
    @Json(name = "required") val required: Boolean,
    @Json(name = "visible") val visible: Boolean,
    @Json(name = "triggerFormUpdate") val triggerFormUpdate: Boolean?,
    @Json(name = "affectSubmitButton") val affectSubmitButton: Boolean?,
    @Json(name = "hints") val hints: HintsDTO?,
    @Json(name = "viewType") val viewType: Any?,
    @Json(name = "value") val value: Any?,
    @Json(name = "order") val order: Int,
    @Json(name = "valueType") val valueType: String?,
    @Json(name = "customInputMask") val customInputMask: InputMaskDTO?,
    @Json(name = "maxLength") val maxLength: Int?,
    @Json(name = "customRegExp") val customRegExp: String?,
    @Json(name = "items") val items: List<ItemDTO>?,
    @Json(name = "protected") val protected: Boolean,
    @Json(name = "minAmount") val min: Double?,
    @Json(name = "maxAmount") val max: Double?,
    @Json(name = "minAmountAutoPay") val minAmountAutoPay: Double?,
    @Json(name = "maxAmountAutoPay") val maxAmountAutoPay: Double?,
    @Json(name = "text") val text: String?
)
