/*
 * Test helper that builds a BankProductsDataManager from `stand` stubs. Its permissions repository
 * answers loadStored with a list of the given permissions stamped with the current time, and
 * isPermissionsListStored with true. One dependency answers loadAll with the given products. Every
 * other call on these stubs returns null. The one repository backs all three permission
 * interactors, so loading, the stored check and stored loading agree.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import android.content.Context
import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.interactors.CheckHasLoadedPermissions
import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.interactors.LoadPermissionsList
import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.interactors.LoadStoredPermissionsList
import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.model.ProductPermissions
import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.model.ProductPermissionsList
import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.repository.ProductPermissionsRepository
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.mobbank.BrsMobileApp
import ru.melsarel.brs2.mobbank.stand
import rx.Single

/** The app's products data manager with [products] and their [permissions] stored; its server never answers. */
fun storedBankProducts(ctx: Context, products: List<BankProductInfo>, permissions: List<ProductPermissions> = emptyList()): BankProductsDataManager {
    // Answers by method name; a method not listed returns null.
    val repository = stand<ProductPermissionsRepository> {
        when (it) {
            "loadStored" -> Single.just(ProductPermissionsList("h", System.currentTimeMillis(), permissions))
            "isPermissionsListStored" -> Single.just(true)
            else -> null
        }
    }
    // Arguments follow the constructor order; the fourth dependency is the one that supplies the
    // product list through loadAll, and AppProperties is real, built on the given context.
    return BankProductsDataManager(ctx, stand<BrsMobileApp>(), stand(),
        stand { if (it == "loadAll") Single.just(products) else null },
        stand(), AppProperties(ctx), stand(), stand(), stand(), stand(), stand(), stand(), stand(), stand(),
        LoadPermissionsList(repository), CheckHasLoadedPermissions(repository), LoadStoredPermissionsList(repository))
}
