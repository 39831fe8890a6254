/*
 * Rx mapper that narrows the product list inside a products-info result and keeps every other
 * field by returning a copy.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductFilter
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.model.BankProductsInfo

import rx.functions.Func1

internal class GetBankProductsInfoFilter(
    private val filter: BankProductFilter?,
    private val visibleOnly: Boolean,
) : Func1<BankProductsInfo, BankProductsInfo> {
    override fun call(bankProductsInfo: BankProductsInfo): BankProductsInfo {
        // A non-null filter takes precedence over visibleOnly, so with both set only matches
        // decides and matching hidden products stay. With neither set, the list passes through
        // unchanged.
        val bankProducts = when {
            filter != null -> bankProductsInfo.bankProducts.filter {
                it.matches(filter)
            }
            visibleOnly -> bankProductsInfo.bankProducts.filter {
                !it.isHidden
            }
            else -> bankProductsInfo.bankProducts
        }
        return bankProductsInfo.copy(bankProducts = bankProducts)
    }
}
