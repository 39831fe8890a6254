/*
 * Combines an already loaded bank products list with a permissions list into a single
 * BankProductsInfo.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.model.ProductPermissionsList
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.model.BankProductsInfo

import rx.functions.Func1

/**
 * The products are captured when this is built and paired with each permissions list passed to
 * call.
 */
internal class PermissionsMapper(private val bankProducts: List<BankProductInfo>) : Func1<ProductPermissionsList, BankProductsInfo> {

    override fun call(list: ProductPermissionsList): BankProductsInfo {
        return BankProductsInfo(bankProducts, list)
    }
}
