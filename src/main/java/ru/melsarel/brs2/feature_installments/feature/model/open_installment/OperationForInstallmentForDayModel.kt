/*
 * Groups a list of operation models under one date string, as a single day's entry.
 */
package ru.melsarel.brs2.feature_installments.feature.model.open_installment

import ru.melsarel.brs2.utils.general_models.models.OperationForInstallmentModel

data class OperationForInstallmentForDayModel(
    val date: String,
    val operations: List<OperationForInstallmentModel>
)
