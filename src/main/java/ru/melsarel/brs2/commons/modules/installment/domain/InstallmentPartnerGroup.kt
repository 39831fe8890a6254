/*
 * Holds a named partner group with its logo, a server-supplied order and its partners.
 */
package ru.melsarel.brs2.commons.modules.installment.domain

data class InstallmentPartnerGroup(
    val id: String,
    val idBlank: String,
    val name: String,
    val logo: String,
    val serverOrder: Int,
    val partners: List<InstallmentPartner>
) {
    companion object {
        /**
         * One shared empty list instance for callers that need an empty group list.
         */
        val NULL_LIST = arrayListOf<InstallmentPartnerGroup>()
    }
}
