/*
 * Groups promo object kinds into three view modes, each with the kinds it covers and a fixed
 * display title. The companion maps one kind back to the narrowest mode that holds it.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model

import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoObjectKind

enum class PromoObjectsViewMode {
    DISCOUNTS_AND_CASHBACK,
    INSTALLMENTS,
    ALL;

    /**
     * ALL is the union of the other two modes, kept in DISCOUNT, CASHBACK, INSTALLMENT order.
     */
    val promoObjectKindList: List<PromoObjectKind>
        get() {
            return when (this) {
                DISCOUNTS_AND_CASHBACK -> listOf(PromoObjectKind.DISCOUNT, PromoObjectKind.CASHBACK)
                INSTALLMENTS -> listOf(PromoObjectKind.INSTALLMENT)
                ALL -> listOf(PromoObjectKind.DISCOUNT, PromoObjectKind.CASHBACK, PromoObjectKind.INSTALLMENT)
            }
        }

    val title: String
        get() {
            return when (this) {
                DISCOUNTS_AND_CASHBACK -> "Cashback и скидки"
                INSTALLMENTS -> "Рассрочки"
                ALL -> "Скидки и рассрочки"
            }
        }

    companion object {
        /**
         * Never returns ALL. DISCOUNT or CASHBACK gives DISCOUNTS_AND_CASHBACK, INSTALLMENT gives
         * INSTALLMENTS, and null or any other kind gives null.
         */
        fun getByPromoObjectKind(kind: PromoObjectKind?): PromoObjectsViewMode? {
            return when (kind) {
                PromoObjectKind.DISCOUNT,
                PromoObjectKind.CASHBACK -> DISCOUNTS_AND_CASHBACK
                PromoObjectKind.INSTALLMENT -> INSTALLMENTS
                else -> null
            }
        }
    }
}
