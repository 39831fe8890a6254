/*
 * Immutable description of a payment receiver: identity, display image and color code, an ordering
 * value, feature flags, commission, region ids and two optional strings.
 */
package ru.melsarel.brs2.feature_payments.feature.domain.model

import ru.melsarel.brs2.utils.general_models.models.ImageModel

/**
 * No field has a default, so all eighteen must be passed; only inn and paymentAccount may be null,
 * and data class equality compares every field.
 */
data class PaymentReceiverModel(
    val id: Int,
    val name: String,
    val image: ImageModel,
    val colorCode: String,
    val order: Int,
    val autoPay: Boolean,
    val subscriptionEnable: Boolean,
    val subscriptionDocumentEnable: Boolean,
    val comission: Double,
    val regions: List<Int>,
    val supportDynamicRequest: Boolean,
    val isNewPayee: Boolean,
    val isPopularPayee: Boolean,
    val isSpecialPayee: Boolean,
    val isLastPayee: Boolean,
    val inn: String?,
    val availableRegularPayment: Boolean,
    val paymentAccount: String?
)
