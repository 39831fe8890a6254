/*
 * Holds the server response to a card offer request. The IServerResult status and error fields
 * come from the constructor, while Gson fills the private fields. toBankOperationResult converts
 * the response into a BankOperationResult.
 */
package ru.melsarel.brs2.mobbank.modules.offers.domain.card

import com.google.gson.annotations.SerializedName

import java.util.Locale

import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.commons.modules.core.domain.ConfirmationOperationType
import ru.melsarel.brs2.commons.modules.core.domain.FeeValue
import ru.melsarel.brs2.commons.modules.core.domain.IServerResult

import timber.log.Timber

class CardOfferResult(
    override val status: Int? = null,
    override val errorText: String? = null,
    override val errorDescription: String? = null,
    override val suggestion: String? = null
) : IServerResult {
    @SerializedName("confirmType")
    private var confirmTypeStr: String? = null
    private var otpLength: Int? = null

    /**
     * Trims and uppercases the raw value before valueOf, so " apin" becomes APIN. A null value
     * defaults to APIN, and an unrecognised one is logged and also falls back to APIN.
     */
    fun getConfirmType() = try {
        ConfirmationOperationType.valueOf(confirmTypeStr?.trim()?.uppercase(Locale.getDefault()) ?: "APIN")
    } catch (ex: Exception) {
        Timber.e(ex, "Get operation confirm type error, value: $confirmTypeStr")
        ConfirmationOperationType.APIN
    }

    var transactionId: String? = null
        private set
    var operationType: String? = null
        private set
    var state: CardOfferResultState? = null
        private set
    var limit: Long? = null
        private set
    var title: String? = null
        private set
    var description: String? = null
        private set
    var agreement: String? = null
        private set

    /**
     * A missing transactionId or operationType becomes an empty string, and the fee is always
     * FeeValue.NULL.
     */
    fun toBankOperationResult() = BankOperationResult(
        transactionId.orEmpty(),
        operationType.orEmpty(),
        getConfirmType(),
        otpLength,
        FeeValue.NULL,
        null
    )

    companion object {
        val NULL = CardOfferResult()
    }
}
