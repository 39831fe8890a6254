/*
 * Carries the server reply to a cash credit request: the IServerResult error fields plus
 * transaction id, operation type and raw confirm type, which getConfirmType turns into an enum
 * without throwing.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cashcredit.domain

import com.google.gson.annotations.SerializedName
import ru.melsarel.brs2.commons.modules.core.domain.ConfirmationOperationType
import ru.melsarel.brs2.commons.modules.core.domain.IServerResult
import timber.log.Timber

class CashCreditBlankResult : IServerResult {

    companion object {
        val NULL = CashCreditBlankResult()
    }

    /**
     * Gson fills status only from a JSON key named ignored_status, so a plain status key is not
     * read.
     */
    @SerializedName(value = "ignored_status")
    override val status: Int? = null

    override val errorText: String? = null

    override val suggestion: String? = null

    override val errorDescription: String? = null

    private val transactionId: String? = null

    @SerializedName(value = "confirmType")
    private val confirmTypeStr: String? = null

    val operationType: String? = null

    fun getTransactionId() = transactionId

    fun getConfirmType(): ConfirmationOperationType {
        // Trims and upper-cases the raw value, so " apin " becomes APIN; null falls back to APIN's
        // toString, and an unknown name is logged and mapped to APIN.
        return try {
            ConfirmationOperationType.valueOf(confirmTypeStr?.trim()?.toUpperCase()
                    ?: ConfirmationOperationType.APIN.toString())
        } catch (e: Exception) {
            Timber.e(e, "Get operation confirm type error, value: $confirmTypeStr")
            ConfirmationOperationType.APIN
        }
    }
}
