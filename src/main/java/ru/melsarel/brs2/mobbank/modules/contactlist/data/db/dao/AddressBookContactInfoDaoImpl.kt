/*
 * Stores address-book contacts in Realm behind Rx types. Each call opens a Realm from the provider
 * only when the stream is subscribed. save replaces the whole set in one transaction and stamps
 * the "all" stored-info record with the current time. isExpired later checks that record against
 * the limit 60L. load returns every record, converted to domain objects and sorted by display
 * name.
 */
package ru.melsarel.brs2.mobbank.modules.contactlist.data.db.dao

import io.reactivex.Completable
import io.reactivex.Single
import io.realm.Realm

import javax.inject.Provider

import ru.melsarel.brs2.commons.functions.now
import ru.melsarel.brs2.commons.functions.use
import ru.melsarel.brs2.commons.functions.useInTransaction
import ru.melsarel.brs2.commons.modules.core.dao.StoredDataInfoDao
import ru.melsarel.brs2.mobbank.modules.contactlist.data.db.model.AddressBookContactInfoDbModel
import ru.melsarel.brs2.mobbank.modules.contactlist.data.db.model.toDb
import ru.melsarel.brs2.mobbank.modules.contactlist.data.db.model.toDomain
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.AddressBookContactInfo

class AddressBookContactInfoDaoImpl(
    private val realmProvider: Provider<Realm>,
    private val storedDataInfoDao: StoredDataInfoDao
) : AddressBookContactInfoDao {

    override fun load(): Single<List<AddressBookContactInfo>> {
        // fromCallable defers the query until subscription and runs it on the subscribing
        // scheduler.
        return Single.fromCallable {
            realmProvider.use { realm ->
                realm.where(AddressBookContactInfoDbModel::class.java)
                    .findAll()
                    .map {
                        it.toDomain()
                    }
                    .sortedBy { it.baseContactInfo.displayName }
            }
        }
    }

    override fun save(items: List<AddressBookContactInfo>): Completable {
        return Completable.fromCallable {
            realmProvider.useInTransaction { realm ->
                AddressBookContactInfoDaoHelper.deleteAll(realm)
                val itemsToSave = items.map {
                    it.toDb()
                }
                realm.insert(itemsToSave)

                // The timestamp is written in the same transaction as the contacts, so the data
                // and its load time commit together.
                val loadedAt = now()
                val storedInfo = storedDataInfoDao.getStoredInfo(realm, AddressBookContactInfoDbModel::class.java, "all")
                storedInfo.loadedAt = loadedAt
                if (!realm.isInTransaction) {
                    throw RuntimeException("Запрос должен выполняться внутри транзакции")
                }
                realm.insertOrUpdate(storedInfo)
            }
        }
    }

    override fun isExpired(): Single<Boolean> {
        return Single.fromCallable {
            // Uses the same "all" key that save stamps, so expiry reflects the most recent save.
            storedDataInfoDao.isStoredDataExpired(AddressBookContactInfoDbModel::class.java, 60L, "all")
        }
    }
}
