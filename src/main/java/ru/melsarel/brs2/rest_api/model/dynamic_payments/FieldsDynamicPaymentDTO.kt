/*
 * Describes one field of a dynamic payment form as read from JSON through Moshi's @Json names.
 * Nested hint texts decode into HintsDTO, and the list under "items" decodes into
 * ItemsDynamicPaymentDTO entries.
 */
package ru.melsarel.brs2.rest_api.model.dynamic_payments

import com.squareup.moshi.Json

/**
 * Every property is nullable and has no default, so a key missing from the JSON leaves that
 * property null instead of stopping the parse. Because value is Any?, Moshi returns its generic
 * form, so a JSON 5 arrives as the Double 5.0.
 */
data class FieldsDynamicPaymentDTO(
    @Json(name = "type") val type: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "label") val label: String?,
    @Json(name = "readOnly") val readOnly: Boolean?,
    @Json(name = "required") val required: Boolean?,
    @Json(name = "visible") val visible: Boolean?,
    @Json(name = "triggerFormUpdate") val triggerFormUpdate: Boolean?,
    @Json(name = "affectSubmitButton") val affectSubmitButton: Boolean?,
    @Json(name = "hints") val hints: HintsDTO?,
    @Json(name = "css") val css: String?,
    @Json(name = "viewType") val viewType: String?,
    @Json(name = "value") val value: Any?,
    @Json(name = "order") val order: Int?,
    @Json(name = "maxLength") val maxLength: Int?,
    @Json(name = "inputClass") val inputClass: String?,
    @Json(name = "customRegExp") val customRegExp: String?,
    @Json(name = "autoCompleteRef") val autoCompleteRef: String?,
    @Json(name = "prefix") val prefix: String?,
    @Json(name = "protected") val protected: Boolean?,
    @Json(name = "minDate") val minDate: String?,
    @Json(name = "maxDate") val maxDate: String?,
    @Json(name = "minAmount") val minAmount: Double?,
    @Json(name = "maxAmount") val maxAmount: Double?,
    @Json(name = "items") val items: List<ItemsDynamicPaymentDTO>?,
    @Json(name = "format") val format: String?,
)
