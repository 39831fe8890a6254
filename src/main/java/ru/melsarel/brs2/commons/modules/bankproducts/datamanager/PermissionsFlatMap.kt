/*
 * Replaces a chosen bank products list with a stream that loads the stored permissions list and
 * combines the two into BankProductsInfo.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.model.BankProductsInfo

import rx.Observable
import rx.functions.Func1

internal class PermissionsFlatMap(
        private val flow: LoadBankProductsFlow) : Func1<List<BankProductInfo>, Observable<out BankProductsInfo?>?> {

    override fun call(list: List<BankProductInfo>): Observable<out BankProductsInfo?> {
        // Permissions are read only after a product list is chosen, and the Single is turned into
        // an Observable to fit flatMap.
        return flow.manager.loadStoredPermissionsList()
                .map(PermissionsMapper(list))
                .toObservable()
    }
}
