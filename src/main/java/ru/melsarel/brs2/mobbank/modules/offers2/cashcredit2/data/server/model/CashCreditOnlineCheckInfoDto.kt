/*
 * Read-only server result of an online cash-credit check: raw result string, optional message and
 * action DTOs, each possibly null.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.data.server.model

import ru.melsarel.brs2.commons.modules.core.domain.ServerResult

class CashCreditOnlineCheckInfoDto : ServerResult() {
    var checkResult: String? = null
        private set

    var message: String? = null
        private set

    var actions: List<CheckCreditActionDto>? = null
        private set
}
