/*
 * Callbacks into a use case from the confirmation flow: a confirmed result, or a request for a
 * first or a new code, which carries the operation type, a target text and the code params.
 */
package ru.melsarel.brs2.commons.modules.core.usecase.input

import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationResult
import ru.melsarel.brs2.commons.modules.core.domain.ConfirmationOperationType

interface ConfirmOperationInput {

    fun onOperationConfirmed(result: ConfirmOperationResult)

    fun onConfirmationCodeRequested(
            operationType: ConfirmationOperationType,
            targetText: String,
            confirmationCodeParams: String
    )

    fun onNewConfirmationCodeRequested(
            operationType: ConfirmationOperationType,
            targetText: String,
            confirmationCodeParams: String
    )
}
