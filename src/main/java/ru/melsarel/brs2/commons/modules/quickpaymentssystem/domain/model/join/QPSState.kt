/*
 * Domain quick-payment state with NULL and ERROR presets and the rule deciding whether the
 * set-favorite-bank link shows.
 */
package ru.melsarel.brs2.commons.modules.quickpaymentssystem.domain.model.join

import ru.melsarel.brs2.commons.modules.quickpaymentssystem.domain.model.QPSBankInfo

data class QPSState(
    val isPersonalAgreementSigned: Boolean,
    val personalAgreementUrl: String,
    val cardIdBlank: String,
    val favoriteBank: QPSBankInfo,
    val isErrorObject: Boolean
) {

    companion object
    {
        val NULL = QPSState(
            isPersonalAgreementSigned = false,
            personalAgreementUrl = "",
            cardIdBlank = "",
            favoriteBank = QPSBankInfo.NULL,
            isErrorObject = false
        )
        // Equal to NULL except isErrorObject, the only flag that separates a failed load.
        val ERROR = QPSState(
            isPersonalAgreementSigned = false,
            personalAgreementUrl = "",
            cardIdBlank = "",
            favoriteBank = QPSBankInfo.NULL,
            isErrorObject = true
        )
    }

    /**
     * True only if signed, the favorite bank isn't the home bank and ids match; e.g. signed,
     * isHomeBank false, "42" vs "42" gives true.
     */
    fun isSetFavBankLinkVisible(selectedCardIdBlank: String): Boolean
    {
        return isPersonalAgreementSigned && !brsIsFavoriteBank && selectedCardIdBlank == cardIdBlank
    }

    val brsIsFavoriteBank: Boolean
        get() = favoriteBank.isHomeBank
}
