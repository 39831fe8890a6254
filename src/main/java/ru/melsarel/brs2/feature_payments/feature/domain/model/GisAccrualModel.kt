/*
 * Wraps a single PaymentType value, the model's only field.
 */
package ru.melsarel.brs2.feature_payments.feature.domain.model

import ru.melsarel.brs2.feature_payments_help.model.accruals.PaymentType

data class GisAccrualModel(
    val paymentTypeEnum: PaymentType
)
