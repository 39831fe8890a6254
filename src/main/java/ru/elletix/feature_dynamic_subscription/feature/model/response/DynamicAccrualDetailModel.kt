/*
 * Holds one accrual's details as an immutable value. The attribute list and the optional account
 * use the same attribute model, and the payee name and INN may be null.
 */
package ru.elletix.feature_dynamic_subscription.feature.model.response

import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance

data class DynamicAccrualDetailModel(
    val sessionId: String,
    val amount: ProductBalance,
    val payeeName: String?,
    val payeeInn: String?,
    val payeeImage: ImageModel,
    val attributeResponses: List<DynamicSubscriptionAttributeModel>,
    val account: DynamicSubscriptionAttributeModel?,
    val message: String?,
    val mainSubscriptionDetails: MainSubscriptionDetails?,
)
