package ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.data.server.model

import ru.melsarel.brs2.commons.modules.core.domain.ServerResult

class CashCreditOnlineDto : ServerResult() {

    var id: String? = null
        private set

    var title: String? = null
        private set

    var description: String? = null
        private set

    var minAmount: Long? = null
        private set

    var maxAmount: Long? = null
        private set

    var currency: String? = null
        private set

    var minPeriod: Int? = null
        private set

    var maxPeriod: Int? = null
        private set

    var allowedPeriodValues: List<Int>? = null
        private set

    var interestRate: Float? = null
        private set

    var targetProduct: TargetProductInfoDto? = null
        private set

    var email: String? = null
        private set

    var suggestedAmount: Long? = null
        private set

    var suggestedPeriod: Int? = null
        private set
}
