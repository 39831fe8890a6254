/*
 * Holds the server's answer about a target card and exposes derived flags for the transfer
 * screens. The raw fields are filled from the response, and the computed properties turn them into
 * booleans and a display name. NULL is one shared instance with every field null.
 */
package ru.melsarel.brs2.commons.modules.payments.transfers.bycardnumber

import ru.melsarel.brs2.commons.modules.core.domain.IServerResult

class TargetCardInfo : IServerResult {
    override val status: Int? = null
    override val errorText: String? = null
    override val errorDescription: String? = null
    override val suggestion: String? = null

    var domestic: String? = null
    var expires: String? = null
    var type: String? = null
    var bank: Int? = null // 1 - rsb

    val isDomestic: Boolean
        get() = domestic?.equals("RUS") ?: true

    val isRsbEmitent: Boolean
        get() = bank?.equals(1) ?: false

    val paymentSystemName: String
        get() = PAYMENT_SYSTEM_NAMES[type?.toUpperCase()] ?: "Неизвестна"

    val isCardHolderRequired: Boolean
        get() = !isDomestic

    companion object {

        private val PAYMENT_SYSTEM_NAMES = mapOf(
            "VISA" to "Visa",
            "MASTERCARD" to "MasterCard",
            "AMEX" to "American Express",
            "DC" to "Diners Club"
        )

        val NULL = TargetCardInfo()
    }
}
