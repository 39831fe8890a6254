/*
 * Bundles the product info, deposit and account credentials as one read-only value; being a data
 * class, it compares and copies by these three fields.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.deposit.info

import ru.melsarel.brs2.commons.modules.bankproducts.domain.AccountCredentials
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.Deposit

data class DepositInfoData(
    val bankProduct: BankProductInfo,
    val deposit: Deposit,
    val accountCredentials: AccountCredentials
)
