package ru.melsarel.brs2.mobbank.modules.discounts2020.data

/**
 * Критерий поиска по типу акции
 *
 * @param discounts Флаг поиска скидок
 * @param cashback Флаг поиска кэшбека
 * @param installment Флаг поиска рассрочки
 */
internal data class ObjectKindCriteria(val discounts: Boolean,
                                       val cashback: Boolean,
                                       val installment: Boolean)
