/*
 * Holds the V2 limits response: one limit and its remainder instead of daily and monthly pairs,
 * plus per-operation bounds; status fields come from ServerResult.
 */
package ru.melsarel.brs2.commons.modules.payments.operationlimits.data.server.model

import ru.melsarel.brs2.commons.modules.core.domain.ServerResult

class OperationLimitsV2Dto: ServerResult() {

    var currency: String? = null
        private set

    var limit: Long? = null
        private set

    var limitRemains: Long? = null
        private set

    var atomicMinAmount: Long? = null
        private set

    var atomicMaxAmount: Long? = null
        private set
}
