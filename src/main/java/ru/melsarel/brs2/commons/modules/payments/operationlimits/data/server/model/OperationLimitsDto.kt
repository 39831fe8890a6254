/*
 * Holds the deserialized legacy limits response: the IServerResult status and error fields plus
 * nullable amount fields, with private setters so other code can only read them.
 */
package ru.melsarel.brs2.commons.modules.payments.operationlimits.data.server.model

import ru.melsarel.brs2.commons.modules.core.domain.IServerResult

class OperationLimitsDto : IServerResult {

    override var status: Int? = null
        private set

    override var errorText: String? = null
        private set

    override var errorDescription: String? = null
        private set

    override var suggestion: String? = null
        private set

    var currency: String? = null
        private set

    /**
     * Amounts are Long and stay null when the server omits them.
     */
    var monthLimit: Long? = null
        private set

    var monthLimitRemains: Long? = null
        private set

    var dayLimit: Long? = null
        private set

    var dayLimitRemains: Long? = null
        private set

    var atomicMinAmount: Long? = null
        private set

    var atomicMaxAmount: Long? = null
        private set

}
