package ru.melsarel.brs2.commons.modules.bankproducts.injection

import dagger.Module
import dagger.Provides

import io.realm.Realm

import javax.inject.Provider

import ru.melsarel.brs2.commons.modules.bankproducts.BankProductsDao
import ru.melsarel.brs2.commons.modules.bankproducts.BankProductsDaoFake
import ru.melsarel.brs2.commons.modules.bankproducts.BankProductsDaoImpl
import ru.melsarel.brs2.commons.modules.core.dao.StoredDataInfoDao

/**
 * This is a class, not an object, because useFakeDao must be passed in when the component is
 * built; false by default.
 */
@Module
class BankProductsDaoModule(
    private val useFakeDao: Boolean = false
) {

    /**
     * Dao работы с банковскими продуктами пользователя.
     *
     * При [useFakeDao] используется [BankProductsDaoFake].
     *
     * @param realmProvider Поставщик [Realm]
     * @param storedDataInfoDao Dao работы с [StoredDataInfoDao]
     */
    @Provides
    fun provideBankProductsDao(
        realmProvider: Provider<Realm>,
        storedDataInfoDao: StoredDataInfoDao
    ): BankProductsDao {
        return when {
            // The fake ignores realmProvider and storedDataInfoDao, which are still resolved from
            // the graph.
            useFakeDao -> BankProductsDaoFake()
            else -> BankProductsDaoImpl(realmProvider, storedDataInfoDao)
        }
    }
}
