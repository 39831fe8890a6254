/*
 * Filters out the null-marker bank product list, letting LoadBankProductsFlow pick the first real
 * result.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.isNullResult

import rx.functions.Func1

internal object NonNullResultFilter : Func1<List<BankProductInfo> , Boolean> {
    override fun call(list: List<BankProductInfo>): Boolean = !isNullResult(list)
}
