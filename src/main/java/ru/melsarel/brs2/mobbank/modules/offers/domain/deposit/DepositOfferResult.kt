/*
 * Holds a server reply to a deposit offer: the IServerResult status and error fields plus
 * agreement, amount, account and confirmation data, all filled by JSON deserialization.
 */
package ru.melsarel.brs2.mobbank.modules.offers.domain.deposit

import com.google.gson.annotations.SerializedName

import ru.melsarel.brs2.commons.modules.core.domain.ConfirmationOperationType
import ru.melsarel.brs2.commons.modules.core.domain.IServerResult

import timber.log.Timber

import java.util.Locale

class DepositOfferResult(
    override val status: Int? = null,
    override val errorText: String? = null,
    override val errorDescription: String? = null,
    override val suggestion: String? = null
) : IServerResult {
    var agreement: String? = null
        private set
    var totalAmount: Long? = null
        private set
    var operationType: String? = null
        private set
    var transactionId: String? = null
        private set
    var percentAccount: String? = null
        private set
    var depositAccount: String? = null
        private set
    @SerializedName("confirmType")
    private var confirmTypeStr: String? = null

    val confirmType: ConfirmationOperationType
        get() = try {
            // Trims and uppercases before lookup, so " apin " matches APIN; a null value also
            // gives APIN.
            ConfirmationOperationType.valueOf(confirmTypeStr?.trim()?.uppercase(Locale.getDefault()) ?: "APIN")
        } catch (e: Exception) {
            Timber.e(e, "Get operation confirm type error, value: $confirmTypeStr")
            ConfirmationOperationType.APIN
        }

    companion object {
        /**
         * Shared empty reply with every field null.
         */
        val NULL = DepositOfferResult()
    }
}
