/*
 * Holds a bank product with its card; only the card is public, and the fragment renders only that.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.virtual.info

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProduct
import ru.melsarel.brs2.commons.modules.bankproducts.domain.Card

data class VirtualCardInfoData(
    private val bankProduct: BankProduct,
    val card: Card
)
