/*
 * Holds the display-ready state of one issued installment as a list Item. It keeps the formatted
 * texts and flags next to the source IssuedInstallmentModel, so a row can show its data and still
 * pass on the raw model.
 */
package ru.melsarel.brs2.feature_installments.feature.model

import ru.melsarel.brs2.utils.general_models.models.FieldWrapperModel
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.IssuedInstallmentModel
import ru.melsarel.brs2.utils.general_models.models.QuickOperationModel
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.Item

data class IssuedInstallmentUIModel(
    val transactionId: Long,
    val image: ImageModel,
    val description: TextData?,
    val paymentDate: FieldWrapperModel,
    val issuedInstallmentAmount: TextData,
    val paymentAmount: TextData?,
    val paymentDateText: TextData?,
    val remainPaymentStatusInProgress: Boolean,
    val operationList: List<@JvmSuppressWildcards QuickOperationModel> = emptyList(),
    val detailAvailable: Boolean,
    val dataModel: IssuedInstallmentModel
) : Item
