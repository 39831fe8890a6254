/*
 * Callback for asking that a confirmation code be sent, either first or again, for a confirmation
 * type, operation type and operation id.
 */
package ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview

import ru.melsarel.brs2.commons.modules.core.domain.ConfirmationOperationType

interface ConfirmCodeRequestListener {
    fun onConfirmationCodeRequested(type: ConfirmationOperationType, operationType: String, operationId: String)
    fun onNewConfirmationCodeRequested(type: ConfirmationOperationType, operationType: String, operationId: String)
}
