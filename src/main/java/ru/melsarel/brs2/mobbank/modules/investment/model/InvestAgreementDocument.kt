/*
 * Gson-mapped response of the agreement prepare and execute calls. It adds the transaction id and
 * confirmation details to ServerResult.
 */
package ru.melsarel.brs2.mobbank.modules.investment.model

import com.google.gson.annotations.SerializedName

import ru.melsarel.brs2.commons.modules.core.domain.ServerResult

class InvestAgreementDocument : ServerResult() {
    @SerializedName("id")
    val transactionId: String? = null
    val confirmType: String? = null
    val otpLength: Int? = null
    val operationType: String? = null
}
