/*
 * Holds search results split into cashback-and-discount and installment lists, along with the
 * query.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.agregates

import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoObject

data class SearchResultData(
    val cashbackAndDiscountList: List<PromoObject>,
    val installmentList: List<PromoObject>,
    private val query: String,
)
