/*
 * Lists QR payment scenarios and parses one from its name.
 */
package ru.melsarel.brs2.utils.general_models.models.qr_payments

enum class Scenario {
    C2B,
    C2B_OPEN_SUM,
    REFUND;

    companion object {
        /**
         * Unlike QrTransferType.getOf, this returns null for a null or unmatched name.
         */
        fun getOf(name: String?): Scenario? {
            return values().find { it.name == name }
        }
    }
}
