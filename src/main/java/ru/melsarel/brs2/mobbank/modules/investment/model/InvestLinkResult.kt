/*
 * Gson-mapped response of the frame data call. It holds the agreement flag, frame, agreement and
 * broker transfer URLs, and a method with key-value parameters.
 */
package ru.melsarel.brs2.mobbank.modules.investment.model

import ru.melsarel.brs2.commons.modules.core.domain.KeyValuePair
import ru.melsarel.brs2.commons.modules.core.domain.ServerResult

class InvestLinkResult : ServerResult() {
    val hasAgreement: Boolean? = null
    val frameUrl: String? = null
    val agreementUrl: String? = null
    val method: String? = null
    val parameters: List<KeyValuePair>? = null
    val brokerTransferUrl: String? = null
}
