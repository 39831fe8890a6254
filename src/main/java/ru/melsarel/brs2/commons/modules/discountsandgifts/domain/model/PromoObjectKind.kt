/*
 * Lists the promo object kinds and maps each one to a fixed display title through an exhaustive
 * when.
 */
package ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model

enum class PromoObjectKind {
    DISCOUNT, INSTALLMENT, CASHBACK, UNKNOWN;

    fun title(): String {
        return when (this) {
            DISCOUNT -> "Скидка"
            INSTALLMENT -> "Рассрочка"
            CASHBACK -> "Cashback"
            UNKNOWN -> "Неизвестный"
        }
    }
}
