/*
 * Holds card details for a recipient, with every field optional and null when the response omits
 * it.
 */
package ru.melsarel.brs2.commons.modules.payments.transfers.byphone.data.server.model

class AliasCardInfoDTO(
    val paymentSystem: String? = null,
    val bankName: String? = null,
    val iconId: String? = null,
    val cardNumber: String? = null,
    val cardHolder: String? = null,
    val bankLogo: String? = null
)
