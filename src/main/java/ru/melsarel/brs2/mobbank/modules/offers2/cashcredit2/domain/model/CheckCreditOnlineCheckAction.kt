/*
 * Immutable action holding its type, a display title and an optional link.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.domain.model

data class CheckCreditOnlineCheckAction(
    val type: CashCreditOnlineCheckActionType,
    val title: String,
    val link: String?,
)
