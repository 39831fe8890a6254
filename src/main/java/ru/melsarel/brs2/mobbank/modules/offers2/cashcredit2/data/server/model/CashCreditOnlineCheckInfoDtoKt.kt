/*
 * Maps the check-result DTO and its action DTOs into domain models, converting raw server strings
 * to enums via fromServerValue and filling missing lists and titles with defaults.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.data.server.model

import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.domain.model.CashCreditOnlineCheckActionType
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.domain.model.CashCreditOnlineCheckInfo
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.domain.model.CashCreditOnlineCheckResult
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.domain.model.CheckCreditOnlineCheckAction

internal fun CashCreditOnlineCheckInfoDto.toDomain(): CashCreditOnlineCheckInfo {
    val checkResult = CashCreditOnlineCheckResult.fromServerValue(checkResult)
    val message = message
    // A null action list becomes an empty list rather than failing.
    val actions = actions?.map { it.toDomain() } ?: emptyList()

    return CashCreditOnlineCheckInfo(
        checkResult = checkResult,
        message = message,
        actions = actions
    )
}

internal fun CheckCreditActionDto.toDomain(): CheckCreditOnlineCheckAction {
    // A missing title falls back to a fixed placeholder, while link stays nullable.
    return CheckCreditOnlineCheckAction(
        type = CashCreditOnlineCheckActionType.fromServerValue(type),
        title = title ?: "<не указано>",
        link = link
    )
}
