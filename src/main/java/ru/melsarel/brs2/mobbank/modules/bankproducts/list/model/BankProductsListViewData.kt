/*
 * Groups the products, total remains and offer blanks that the products list screen shows.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.list.model

import ru.melsarel.brs2.commons.modules.bankproducts.domain.model.BankProductsInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.model.BankProductsTotalRemains
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.domain.model.OfferBlank

data class BankProductsListViewData(
    val bankProductsInfo: BankProductsInfo,
    val totalRemains: BankProductsTotalRemains,
    val offerBlanks: List<OfferBlank>
) {
    companion object {
        /**
         * NULL is an empty placeholder. It is built from the NULL values of its parts and a
         * default BankProductsTotalRemains.
         */
        val NULL = BankProductsListViewData(
            BankProductsInfo.NULL,
            BankProductsTotalRemains(),
            OfferBlank.NULL_LIST
        )
    }
}
