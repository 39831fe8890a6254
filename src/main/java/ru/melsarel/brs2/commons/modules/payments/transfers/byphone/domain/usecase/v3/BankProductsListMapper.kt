/*
 * Unwraps the bank product list from its holder object, so an RxJava 1 stream can map straight to
 * the list alone.
 */
package ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.usecase.v3

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.model.BankProductsInfo

import rx.functions.Func1

internal object BankProductsListMapper : Func1<BankProductsInfo, List<BankProductInfo>> {
    override fun call(info: BankProductsInfo) = info.bankProducts
}
