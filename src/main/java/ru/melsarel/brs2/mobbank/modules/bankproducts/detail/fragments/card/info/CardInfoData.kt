/*
 * Groups a bank product's info, its card, the account credentials and the product permissions into
 * one value. As a data class it compares, hashes and copies by these four fields.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.card.info

import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.model.ProductPermissions
import ru.melsarel.brs2.commons.modules.bankproducts.domain.AccountCredentials
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.Card

data class CardInfoData(
    val bankProductInfo: BankProductInfo,
    val card: Card,
    val accountCredentials: AccountCredentials,
    val permissions: ProductPermissions
)
