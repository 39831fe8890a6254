/*
 * Immutable value describing a payee: display data, sort order, feature flags, commission and the
 * list of region ids.
 */
package ru.melsarel.brs2.feature_payments_help.model.payments

import ru.melsarel.brs2.utils.general_models.models.ImageModel

/**
 * Only inn and paymentAccount are nullable, and no field has a default, so every value must be
 * passed when constructing it.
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
    val paymentAccount: String?
)
