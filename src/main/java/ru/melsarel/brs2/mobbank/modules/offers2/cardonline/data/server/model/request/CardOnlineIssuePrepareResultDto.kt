/*
 * Issue prepare reply: the bank operation fields from BankOperationDTO plus a nullable fullName
 * and sessionId.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cardonline.data.server.model.request

import ru.melsarel.brs2.commons.modules.core.domain.BankOperationDTO

class CardOnlineIssuePrepareResultDto(
        val fullName: String?,
        val sessionId: String?
) : BankOperationDTO()
