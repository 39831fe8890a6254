/*
 * Caches one ClientMeta record in Realm together with a load moment kept by StoredDataInfoDao.
 * Saving replaces the record and its moment in one transaction. Loading returns the record unless
 * the moment has expired, and returns ClientMeta.NULL otherwise. Save and load are wrapped in
 * Single.fromCallable, so their Realm work runs on subscription. Delete runs at once on the
 * calling thread.
 */
package ru.melsarel.brs2.mobbank.modules.clientinfo.data

import io.realm.Realm
import javax.inject.Provider
import ru.melsarel.brs2.commons.modules.core.dao.StoredDataInfoDao
import ru.melsarel.brs2.mobbank.modules.clientinfo.domain.ClientMeta
import rx.Single

class ClientMetaDao(
    private val realmProvider: Provider<Realm>,
    private val storedDataInfoDao: StoredDataInfoDao
) {

    fun deleteClientMetaData() {
        // use closes the Realm instance from the provider once the transaction ends.
        realmProvider.get().use {
            it.executeTransaction { realm ->
                clear(realm, storedDataInfoDao)
            }
        }
    }

    fun saveClientMetaData(clientMeta: ClientMeta): Single<ClientMeta> {
        return Single.fromCallable {
            realmProvider.get().use {
                it.executeTransaction { realm ->
                    clear(realm, storedDataInfoDao)
                    // The row is inserted after clear, so at most one row exists and findFirst
                    // returns it.
                    realm.insert(clientMeta.toData())
                    storedDataInfoDao.saveLoadMomentInTransaction(realm, ClientMetaData::class.java)
                }
            }
            clientMeta
        }
    }

    fun loadClientMetaData(): Single<ClientMeta> {
        return Single.fromCallable {
            var clientMeta: ClientMeta? = null
            realmProvider.get().use {
                it.executeTransaction { realm ->
                    if (!isClientMetaDataExpired(realm)) {
                        clientMeta = realm.where(ClientMetaData::class.java).findFirst()?.toDomain()
                    }
                }
            }
            clientMeta ?: ClientMeta.NULL
        }
    }

    private fun isClientMetaDataExpired(realm: Realm): Boolean {
        // The lifetime passed is 60; its unit is defined by StoredDataInfoDao.
        return storedDataInfoDao.isStoredDataExpired(realm, ClientMetaData::class.java, 60)
    }

    companion object {
        /**
         * Must run inside an active transaction. It is public so other code can clear this data
         * within its own transaction.
         */
        fun clear(realm: Realm, storedDataInfoDao: StoredDataInfoDao) {
            storedDataInfoDao.clearLoadMomentInTransaction(realm, ClientMetaData::class.java)
            realm.delete(ClientMetaData::class.java)
        }
    }
}
