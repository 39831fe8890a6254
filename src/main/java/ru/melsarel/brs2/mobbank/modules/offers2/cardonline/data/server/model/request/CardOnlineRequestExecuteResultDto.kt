package ru.melsarel.brs2.mobbank.modules.offers2.cardonline.data.server.model.request

import ru.melsarel.brs2.commons.modules.core.domain.ServerResult

/**
 * Reply to cardOnlineRequestExecute; every field is nullable as sent by the server.
 */
class CardOnlineRequestExecuteResultDto(
        val paySystem: String?,
        val tariffPlan: String?,
        val name: String?,
        val cardType: String?,
        val contractNumber: String?,
        val accountNumber: String?,
        val maskedCardNumber: String?,
        val transactionId: String?,
        val idBlank: String?
) : ServerResult()
