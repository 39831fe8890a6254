/*
 * Enumerates the content pages, each with a display title and the promo object kinds it shows;
 * viewOrder fixes the page sequence.
 */
package ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model

/**
 * Вид контента, страниц.
 */
enum class ContentKind {
    POPULAR,
    MAP,
    CASHBACK,
    INSTALLMENT,
    DISCOUNTS,
    NULL;

    /**
     * Titles are fixed strings, not resources; NULL shows as "(NULL)".
     */
    fun title(): String {
        return when (this) {
            POPULAR -> "Популярные"
            MAP -> "Карта"
            CASHBACK -> "Cashback"
            INSTALLMENT -> "Рассрочка"
            DISCOUNTS -> "Скидки"
            NULL -> "(NULL)"
        }
    }

    /**
     * Функция возвращает список kind-ов объектов, которые должны быть на странице.
     */
    fun toPromoObjectKindList(): List<PromoObjectKind> {
        // POPULAR and MAP both cover all three kinds; NULL maps to an empty list, so it matches no
        // objects.
        return when (this) {
            POPULAR -> listOf(
                PromoObjectKind.DISCOUNT,
                PromoObjectKind.CASHBACK,
                PromoObjectKind.INSTALLMENT
            )
            MAP -> listOf(
                PromoObjectKind.DISCOUNT,
                PromoObjectKind.CASHBACK,
                PromoObjectKind.INSTALLMENT
            )
            CASHBACK -> listOf(PromoObjectKind.CASHBACK)
            INSTALLMENT -> listOf(PromoObjectKind.INSTALLMENT)
            DISCOUNTS -> listOf(PromoObjectKind.DISCOUNT)
            NULL -> listOf()
        }
    }

    companion object {

        /**
         * Lists five of the six values; NULL is left out.
         */
        val viewOrder = listOf(POPULAR, MAP, CASHBACK, INSTALLMENT, DISCOUNTS)
    }
}
