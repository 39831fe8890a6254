/*
 * Maps a loaded BankProductsInfo to its bankProducts list, so later Rx steps receive only the
 * product list.
 */
package ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.activity

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.model.BankProductsInfo

import rx.functions.Func1

private object BankProductsSelector : Func1<BankProductsInfo, List<BankProductInfo>> {
    override fun call(bankProductsInfo: BankProductsInfo) = bankProductsInfo.bankProducts
}
