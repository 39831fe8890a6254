/*
 * Realm transaction that removes all stored bank products through the DAO's shared helper. When
 * the build flag FORCE_CLEAR_PERMISSIONS_ON_BANKPRODUCTS_RELOAD is on, it also wipes all product
 * permissions.
 */
package ru.melsarel.brs2.commons.modules.bankproducts

import io.realm.Realm
import ru.melsarel.brs2.commons.modules.bankproductconstraints.data.db.dao.ProductPermissionsDaoHelper
import ru.melsarel.brs2.mobbank.AppBuildConfig

/**
 * Удаление банковских продуктов и, если включено в конфигурации, прав продуктов
 */
internal class ClearPermissionsTransaction(
    private val realm: Realm,
    private val impl: BankProductsDaoImpl
) : Realm.Transaction {

    override fun execute(transactionRealm: Realm) {
        // The DAO's storedDataInfoDao is passed in, so the helper's work runs in this same
        // transaction.
        BankProductsDaoImpl.deleteBankProductsInTransaction(realm, impl.storedDataInfoDao)
        if (AppBuildConfig.FORCE_CLEAR_PERMISSIONS_ON_BANKPRODUCTS_RELOAD) {
            impl.logger.d("... ... delete permissions")
            ProductPermissionsDaoHelper.deleteAll(realm)
        }
    }
}
