/*
 * Callbacks a use case uses to drive operation confirmation: open confirm settings, confirm a bank
 * operation result with its params, or report a code-request error.
 */
package ru.melsarel.brs2.commons.modules.core.usecase.output

import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult

/**
 * Интерфейс выхода UseCase для подтверждения операций
 */
interface ConfirmOperationOutput {
    /**
     * Показывает настройки подтверждения операций
     */
    fun showOperationConfirmSettings()
    fun confirmOperation(result: BankOperationResult, params: ConfirmOperationParams)
    fun showRequestConfirmationCodeError()
}
