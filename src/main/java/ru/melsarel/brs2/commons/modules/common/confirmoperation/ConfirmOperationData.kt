/*
 * Bundles the confirmation type, the optional operation type and id, and the display parameters
 * that a view's confirmOperation receives.
 */
package ru.melsarel.brs2.commons.modules.common.confirmoperation

import ru.melsarel.brs2.commons.modules.core.domain.ConfirmationOperationType

data class ConfirmOperationData(
    val confirmType: ConfirmationOperationType,
    val operationType: String?,
    val operationId: String?,
    val confirmOperationParams: ConfirmOperationParams
)
