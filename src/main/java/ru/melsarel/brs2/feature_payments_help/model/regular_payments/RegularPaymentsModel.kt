/*
 * Describes one entry of a regular transfer's transaction list; @Parcelize generates the
 * Parcelable code so it can be put in a Bundle.
 */
package ru.melsarel.brs2.feature_payments_help.model.regular_payments

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RegularPaymentsModel (
    val number: Int,
    val paymentDate: Long?,
    val status: ActionStatus,
    val statusString: String?,
    val isApproved: Boolean
) : Parcelable
