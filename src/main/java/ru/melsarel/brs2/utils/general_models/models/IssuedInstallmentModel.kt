/*
 * Parcelable record of one issued installment; description and paymentAmount may be null, and
 * operationList defaults to empty when no quick operations are given.
 */
package ru.melsarel.brs2.utils.general_models.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IssuedInstallmentModel(
    val transactionId: Long,
    val image: ImageModel,
    val description: String?,
    val paymentDate: FieldWrapperModel,
    val issuedInstallmentAmount: ProductBalance,
    val paymentAmount: ProductBalance?,
    val remainPayment: RemainPaymentModel,
    val operationList: List<QuickOperationModel> = emptyList(),
    val detailAvailable: Boolean
) : Parcelable
