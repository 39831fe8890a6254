/*
 * Callable that replaces the stored bank products with a fresh load result in one transaction. It
 * deletes the old products, inserts the new ones together with their total remains, and records
 * the load moment. It then returns the given products as a sorted info list.
 */
package ru.melsarel.brs2.commons.modules.bankproducts

import java.util.concurrent.Callable
import kotlin.io.use
import ru.melsarel.brs2.commons.modules.bankproducts.dao.model.BankProductsTotalRemainsData
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProduct
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.toSortedInfoList
import ru.melsarel.brs2.commons.modules.bankproducts.domain.model.BankProductsLoadResult

/**
 * Массовое сохранение результатов получения продуктов
 */
internal class SaveBankProductsLoadResultCallable(
    private val impl: BankProductsDaoImpl,
    private val loadResult: BankProductsLoadResult
) : Callable<List<BankProductInfo>> {

    override fun call(): List<BankProductInfo> {
        impl.logger.d("saveBankProductsLoadResult")
        impl.realmProvider.get().use { realm ->
            realm.executeTransaction {
                BankProductsDaoImpl.deleteBankProductsInTransaction(realm, impl.storedDataInfoDao)
                // A plain insert follows the delete above, so the new products do not meet old
                // rows.
                realm.insert(loadResult.bankProducts)

                // Only the map's values are converted, each into one BankProductsTotalRemainsData
                // row.
                val totalRemains = loadResult.bankProductsTotalRemains.map.values
                totalRemains.map { BankProductsTotalRemainsData.fromAmountValue(it) }.forEach {
                    realm.insert(it)
                }
                impl.storedDataInfoDao.saveLoadMomentInTransaction(realm, BankProduct::class.java)
            }
        }
        // The result is built from the input list, not from the stored rows.
        return loadResult.bankProducts.toSortedInfoList()
    }
}
