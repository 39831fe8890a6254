/*
 * Lists the offer kinds a DisplayCaseItem's type can hold, eight in all including UNKNOWN.
 */
package ru.melsarel.brs2.mobbank.modules.offers.server.model

enum class OfferType {
    CASH_CREDIT_ONLINE,
    ORDER_CARD,
    PRESENT_CARD,
    OPEN_DEPOSIT,
    INVEST_MONEY,
    OPEN_SAVING_ACCOUNT,
    BUY_ASSURANCE,
    UNKNOWN
}
