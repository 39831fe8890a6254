/*
 * Bundles an accrual's short data, state-fine requisites, payment type and the
 * amountExceedC2gLimit flag into one Parcelable value.
 */
package ru.melsarel.brs2.feature_payments_help.model.accruals

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccrualModel(
    val accrualShortData: AccrualShortModel,
    val accrualRequisites: StateFineAccrualRequisitesModel,
    val paymentType: PaymentType,
    val amountExceedC2gLimit: Boolean
): Parcelable
