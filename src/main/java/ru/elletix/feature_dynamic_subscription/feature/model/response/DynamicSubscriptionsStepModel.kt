/*
 * Immutable data class grouping a session, a step number, an optional image, attribute and field
 * lists, and payee values.
 */
package ru.elletix.feature_dynamic_subscription.feature.model.response

import ru.melsarel.brs2.utils.general_models.models.ImageModel

/**
 * Only session, step and paymentImage need arguments; omitted lists start empty and isLastFields
 * defaults to true.
 */
data class DynamicSubscriptionsStepModel(
    val session: String,
    val step: Int,
    val paymentImage: ImageModel?,
    val attributeResponses: List<DynamicSubscriptionAttributeModel> = emptyList(),
    val fields: List<DynamicSubscriptionFieldModel> = emptyList(),
    val isFirstField: Boolean = false,
    val isLastFields: Boolean = true,
    val payeeInn: String = "",
    val payeeName: String = "",
)
