/*
 * Rx mapping step that unwraps a BankProductsInfo into its bankProducts list, whose type matches
 * what BankProductsLoadedAction consumes.
 */
package ru.melsarel.brs2.mobbank.modules.payments.transfers.bycardnumber

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.model.BankProductsInfo

import rx.functions.Func1

internal object BankProductsMapper : Func1<BankProductsInfo, List<BankProductInfo>> {
    override fun call(info: BankProductsInfo): List<BankProductInfo> = info.bankProducts
}
