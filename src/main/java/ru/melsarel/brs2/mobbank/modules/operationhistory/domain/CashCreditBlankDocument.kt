/*
 * Cash credit application record whose status arrives in JSON under "status" and is parsed into
 * CashCreditStatus on each read.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain

import com.google.gson.annotations.SerializedName

import timber.log.Timber

class CashCreditBlankDocument : NonTransactionalDocument() {
    val creditPeriod: Int? = null
    val branchName: String? = null

    @SerializedName("status")
    private val requestStatusStr: String? = null

    /**
     * A null status gives NULL. A name that valueOf rejects is logged and gives UNKNOWN.
     */
    val requestStatus: CashCreditStatus
        get() = try {
            requestStatusStr?.let { CashCreditStatus.valueOf(it) } ?: CashCreditStatus.NULL
        } catch (e: Exception) {
            Timber.e(e, "Неизвестный статус: $requestStatusStr")
            CashCreditStatus.UNKNOWN
        }
}
