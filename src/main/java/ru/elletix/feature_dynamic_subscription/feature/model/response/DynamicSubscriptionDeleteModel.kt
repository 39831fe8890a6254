/*
 * Immutable delete-flow response bundling the session, the step number, a lastFields flag, the
 * payee and its attribute list.
 */
package ru.elletix.feature_dynamic_subscription.feature.model.response

import ru.melsarel.brs2.utils.general_models.models.ImageModel

/**
 * Payee name and INN are non-null here, while the image may be null.
 */
data class DynamicSubscriptionDeleteModel(
    val session: String,
    val step: Int,
    val lastFields: Boolean,
    val extSubscriptionAwId: Int,
    val payeeInn: String,
    val payeeName: String,
    val payeeImage: ImageModel?,
    val attributeResponses: List<DynamicSubscriptionAttributeModel>,
)
