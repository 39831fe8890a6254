/*
 * Groups a bank product, its credit and its account credentials into one value with read-only
 * properties.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.credit.info

import ru.melsarel.brs2.commons.modules.bankproducts.domain.AccountCredentials
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.Credit

data class CreditInfoData(
    val bankProduct: BankProductInfo,
    val credit: Credit,
    val accountCredentials: AccountCredentials
)
