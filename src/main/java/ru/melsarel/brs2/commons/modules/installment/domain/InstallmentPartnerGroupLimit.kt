/*
 * Pairs a group identifier with a limit amount.
 */
package ru.melsarel.brs2.commons.modules.installment.domain

data class InstallmentPartnerGroupLimit(
    private val id: String,
    val limit: Long
) {
    companion object {
        /**
         * Placeholder instance with id "_" and a zero limit.
         */
        val NULL = InstallmentPartnerGroupLimit("_", 0)
    }
}
