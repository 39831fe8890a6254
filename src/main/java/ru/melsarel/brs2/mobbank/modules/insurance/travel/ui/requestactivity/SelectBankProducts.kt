/*
 * Maps a BankProductsInfo to its bankProducts list, so a stream of product info can be narrowed to
 * the plain list of products.
 */
package ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.model.BankProductsInfo

import rx.functions.Func1

object SelectBankProducts : Func1<BankProductsInfo, List<BankProductInfo>> {
    override fun call(info: BankProductsInfo): List<BankProductInfo> {
        return info.bankProducts
    }
}
