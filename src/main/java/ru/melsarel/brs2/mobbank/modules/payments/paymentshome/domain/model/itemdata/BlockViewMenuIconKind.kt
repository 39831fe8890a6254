/*
 * Three icon kinds for block views, with no attached data.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata

enum class BlockViewMenuIconKind {
    NULL,
    ERROR,
    ADD
}
