/*
 * Holds the card details found for a phone transfer recipient, with NULL as one shared placeholder
 * instance.
 */
package ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.model

data class AliasCardInfo(
    val paymentSystem: String,
    val bankName: String,
    val iconId: String,
    val cardNumber: String,
    val cardHolder: String,
    val bankLogo: String
) {

    companion object {
        val NULL: AliasCardInfo = AliasCardInfo("", "", "", "", "", "")
    }

}
