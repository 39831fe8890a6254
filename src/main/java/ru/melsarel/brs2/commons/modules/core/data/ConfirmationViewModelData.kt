/*
 * Bundles a bank operation result with its confirmation parameters, plus an agreement-above-button
 * visibility flag that defaults to true.
 */
package ru.melsarel.brs2.commons.modules.core.data

import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult

data class ConfirmationViewModelData(
        val bankOperationResult: BankOperationResult,
        val confirmationParams: ConfirmOperationParams,
        val isAgreementAboveButtonVisible: Boolean = true
)
