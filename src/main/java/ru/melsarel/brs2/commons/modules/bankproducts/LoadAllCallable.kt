/*
 * Callable that reads all BankProduct rows for one login, detaches them as plain copies, fills in
 * their calculated fields and returns them as a sorted info list.
 */
package ru.melsarel.brs2.commons.modules.bankproducts

import java.util.concurrent.Callable
import kotlin.io.use
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProduct
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.toSortedInfoList
import timber.log.Timber

/**
 * Загрузка банковских продуктов пользователя с заданным логином
 */
internal class LoadAllCallable(
    private val impl: BankProductsDaoImpl,
    private val login: String
) : Callable<List<BankProductInfo>> {

    override fun call(): List<BankProductInfo> {
        Timber.d("... loadAll (DAO)")
        var bankProducts = emptyList<BankProduct>()
        // use closes the realm after reading. Copying inside the block keeps the objects usable
        // after the close.
        impl.realmProvider.get().use { realm ->
            realm.executeTransaction {
                val list = realm.where(BankProduct::class.java)
                    .equalTo("login", login)
                    .findAll()
                bankProducts = realm.copyFromRealm(list)
            }
        }
        // Calculated fields are set on the detached copies, so nothing is written back.
        bankProducts.forEach { it.updateCalculatedFields() }
        return bankProducts.toSortedInfoList()
    }
}
