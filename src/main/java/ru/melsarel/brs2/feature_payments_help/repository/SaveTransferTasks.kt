/*
 * Replaces the cached transfer tasks, which paymentsDb keeps as regular pays, with those from a
 * server response.
 */
package ru.melsarel.brs2.feature_payments_help.repository

import ru.melsarel.brs2.feature_payments_help.model.payments.toDBO
import ru.melsarel.brs2.rest_api.model.payments.response.ResponseTransferTask

fun PaymentHelpRepositoryImpl.saveTransferTasks(task: ResponseTransferTask) {
    // Clearing first removes tasks that are missing from the new response.
    paymentsDb.clearRegularPays()
    paymentsDb.addRegularPays(task.transferTasks.map { it.toDBO() })
}
