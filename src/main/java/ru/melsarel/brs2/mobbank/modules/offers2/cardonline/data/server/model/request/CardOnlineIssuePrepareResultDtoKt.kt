@file:JvmName("CardOnlineIssuePrepareResultDtoKt")

package ru.melsarel.brs2.mobbank.modules.offers2.cardonline.data.server.model.request

import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.issue.model.CardOnlineIssuePrepareResult

/**
 * Combines the base operation result with this DTO's name and session; both stay nullable.
 */
fun CardOnlineIssuePrepareResultDto.toResultData(): CardOnlineIssuePrepareResult {
    val requestResult = toDomain()
    return CardOnlineIssuePrepareResult(
            requestResult.toBankOperationResultData(),
            fullName,
            sessionId
    )
}
