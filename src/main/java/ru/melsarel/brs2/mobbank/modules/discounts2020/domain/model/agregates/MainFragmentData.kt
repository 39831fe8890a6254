/*
 * Holds two promo object list results side by side, one for cashback and discounts and one for
 * installments.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.agregates

import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.PromoObjectListResult

data class MainFragmentData(
    val cashbackAndDiscountList: PromoObjectListResult,
    val installmentList: PromoObjectListResult,
)
