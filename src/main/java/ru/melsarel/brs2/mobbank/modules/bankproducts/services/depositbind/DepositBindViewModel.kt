/*
 * Holds what the deposit bind screen shows: the product and its deposit, the candidate products,
 * the bound product if there is one, and the agreement.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.services.depositbind

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.Deposit

class DepositBindViewModel(
        val bankProduct: BankProductInfo,
        val deposit: Deposit,
        val bankProducts: List<BankProductInfo>,
        val boundBankProduct: BankProductInfo?,
        val agreement: Agreement
)
