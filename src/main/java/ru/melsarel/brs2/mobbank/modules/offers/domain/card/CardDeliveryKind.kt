/*
 * Lists the delivery kinds a card offer can use, with NULL as an ordinary constant.
 */
package ru.melsarel.brs2.mobbank.modules.offers.domain.card

enum class CardDeliveryKind {
    SELF, COURIER, NULL
}
