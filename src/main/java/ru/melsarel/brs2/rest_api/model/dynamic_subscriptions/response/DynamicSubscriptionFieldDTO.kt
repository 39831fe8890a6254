/*
 * Describes one input field of a dynamic subscription form, read through Moshi: its type, label,
 * input limits, hints, current value and display flags.
 */
package ru.melsarel.brs2.rest_api.model.dynamic_subscriptions.response

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.dynamic_payments.HintsDTO

/**
 * Every property is nullable with no default, so a missing key gives null, even for the Boolean
 * flags. Some Kotlin names differ from their JSON keys: name becomes nameId, and
 * affectSubmitButton, protected, readOnly, required and visible gain an is prefix. Hints use
 * HintsDTO from the dynamic_payments package.
 */
data class DynamicSubscriptionFieldDTO(
    @Json(name = "type")
    val type: String?,
    @Json(name = "affectSubmitButton")
    val isAffectSubmitButton: Boolean?,
    @Json(name = "autoCompleteRef")
    val autoCompleteRef: String?,
    @Json(name = "customInputMask")
    val customInputMask: String?,
    @Json(name = "customRegExp")
    val customRegExp: String?,
    @Json(name = "hints")
    val hints: HintsDTO?,
    @Json(name = "inputClass")
    val inputClass: String?,
    @Json(name = "label")
    val label: String?,
    @Json(name = "maxLength")
    val maxLength: Int?,
    @Json(name = "name")
    val nameId: String?,
    @Json(name = "order")
    val order: Int?,
    @Json(name = "prefix")
    val prefix: String?,
    @Json(name = "protected")
    val isProtected: Boolean?,
    @Json(name = "readOnly")
    val isReadOnly: Boolean?,
    @Json(name = "required")
    val isRequired: Boolean?,
    @Json(name = "triggerFormUpdate")
    val triggerFormUpdate: Boolean?,
    @Json(name = "value")
    val value: String?,
    @Json(name = "viewType")
    val viewType: String?,
    @Json(name = "visible")
    val isVisible: Boolean?
)
