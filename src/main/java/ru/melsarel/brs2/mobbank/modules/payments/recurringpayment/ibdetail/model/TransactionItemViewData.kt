/*
 * Holds one transaction row of a recurring operation for display; being Parcelable, instances can
 * be put into an Intent or Bundle.
 */
package ru.melsarel.brs2.mobbank.modules.payments.recurringpayment.ibdetail.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

import org.joda.time.LocalDateTime

import ru.melsarel.brs2.commons.modules.core.domain.AmountValue
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.model.detail.IBRecurringOperationTransactionStatus

@Parcelize
data class  TransactionItemViewData(
    val date: LocalDateTime?,
    val logo: String,
    val description: String,
    val status: IBRecurringOperationTransactionStatus,
    val amountValue: AmountValue
) : Parcelable
