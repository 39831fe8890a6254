/*
 * Couples Gis accrual requisites with a PaymentType and, unlike AccrualModel, isn't Parcelable.
 */
package ru.melsarel.brs2.feature_payments_help.model.accruals

data class GisAccrualModel(
    val accrualRequisites: GisAccrualRequisitesModel,
    val paymentTypeEnum: PaymentType,
)
