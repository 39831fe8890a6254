/*
 * Offer action types, each mapped to the exact string the save-action endpoint receives as its
 * type.
 */
package ru.melsarel.brs2.mobbank.modules.offers2

enum class SaveActionType {
    CREDIT_ONLINE,
    CARD_ONLINE;

    fun toServerValue(): String =
        when (this) {
            CREDIT_ONLINE -> "OFFER_CASH_CREDIT_ONLINE_OPEN"
            CARD_ONLINE -> "OFFER_CARD_CREDIT_ONLINE_OPEN"
        }
}
