/*
 * Keeps the offer blank directory in Realm. save runs one transaction: OfferBlanksDataHelper wipes
 * the blank tables and the stored-info record, then the mapped items are inserted and the "all"
 * stored-info record gets the current time. load returns OfferBlank.NULL_LIST when
 * storedDataInfoDao reports the directory expired, and otherwise maps every stored row to the
 * domain model. Each call opens its own Realm from the provider and closes it through use.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.blanks.data.database.dao

import io.reactivex.Completable
import io.reactivex.Single
import io.realm.Realm
import javax.inject.Provider
import ru.melsarel.brs2.commons.functions.now
import ru.melsarel.brs2.commons.modules.core.dao.StoredDataInfoDao
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.data.database.model.OfferBlankData
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.data.database.model.toData
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.data.database.model.toDomain
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.domain.model.OfferBlank

class OfferBlanksDaoImpl(
    private val realmProvider: Provider<Realm>,
    private val storedDataInfoDao: StoredDataInfoDao
) : OfferBlanksDao {

    // просрочен ли справочник бланков
    private fun isExpired() =
        storedDataInfoDao.isStoredDataExpired(OfferBlankData::class.java, 15L, "all")

    /**
     * Returns the list it was given, not rows read back from the database; if the transaction
     * throws, Realm rolls it back and the Single fails.
     */
    override fun save(items: List<OfferBlank>): Single<List<OfferBlank>> = Single.fromCallable {
        realmProvider.get().use { realm ->
            realm.executeTransaction {
                // чистим информацию о бланках
                OfferBlanksDataHelper.clear(realm, storedDataInfoDao)

                // наполняем БД
                realm.insert(items.map { item -> item.toData() })

                // фиксируем время загрузки
                val loadedAt = now()
                // The "all" key must match the one used by isExpired and the helper, so load
                // checks the same timestamp that is set here.
                val storedInfo = storedDataInfoDao.getStoredInfo(realm, OfferBlankData::class.java, "all")
                storedInfo.loadedAt = loadedAt
                if (!realm.isInTransaction) {
                    throw RuntimeException("Запрос должен выполняться внутри транзакции")
                }
                realm.insertOrUpdate(storedInfo)
            }
        }
        // The earlier clear in the same transaction means a second save replaces the stored blanks
        // rather than adding duplicates.
        items
    }

    /**
     * Expiry is checked before a Realm is opened, so an expired directory returns NULL_LIST even
     * if rows remain.
     */
    override fun load(): Single<List<OfferBlank>> = Single.fromCallable {
        // справочник бланков просрочен
        if (isExpired()) return@fromCallable OfferBlank.NULL_LIST

        // Rows are converted inside use because Realm results stop being usable once the Realm
        // closes.
        realmProvider.get().use { realm ->
            realm.where(OfferBlankData::class.java).findAll().map { it.toDomain() }
        }
    }

    /**
     * clear resets loadedAt to 0 through the helper instead of stamping a time.
     */
    override fun clear(): Completable = Completable.fromCallable {
        realmProvider.get().use { realm ->
            realm.executeTransaction { OfferBlanksDataHelper.clear(realm, storedDataInfoDao) }
        }
    }

}
