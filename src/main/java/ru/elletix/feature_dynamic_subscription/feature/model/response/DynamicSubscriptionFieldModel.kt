/*
 * Immutable description of one form field; all properties except isReadOnly and isVisible accept
 * null, so only those two are always present.
 */
package ru.elletix.feature_dynamic_subscription.feature.model.response

import ru.melsarel.brs2.rest_api.model.dynamic_payments.HintsDTO

/**
 * As a data class, equals, hashCode and copy cover all nineteen constructor properties.
 */
data class DynamicSubscriptionFieldModel (
    val type: String?,
    val isAffectSubmitButton: Boolean?,
    val autoCompleteRef: String?,
    val customInputMask: String?,
    val customRegExp: String?,
    val hints: HintsDTO?,
    val inputClass: String?,
    val label: String?,
    val maxLength: Int?,
    val nameId: String?,
    val order: Int?,
    val prefix: String?,
    val isProtected: Boolean?,
    val isReadOnly: Boolean,
    val isRequired: Boolean?,
    val triggerFormUpdate: Boolean?,
    val value: String?,
    val viewType: String?,
    val isVisible: Boolean
)
