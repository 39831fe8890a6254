/*
 * Wraps transfer tasks; as a plain class, equality is by reference.
 */
package ru.melsarel.brs2.rest_api.model.payments.response

import ru.melsarel.brs2.rest_api.model.payments.TransferTaskDTO

class ResponseTransferTask(
    val transferTasks: List<TransferTaskDTO>
)
