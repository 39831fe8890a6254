/*
 * Deletes all offer blank rows and sets the "all" stored-info timestamp to 0. It must run inside a
 * write transaction the caller has opened, as both save and clear in OfferBlanksDaoImpl do through
 * executeTransaction.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.blanks.data.database.dao

import io.realm.Realm
import ru.melsarel.brs2.commons.modules.core.dao.StoredDataInfoDao
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.data.database.model.CardOfferOnlineBlankData
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.data.database.model.CashCreditOnlineBlankData
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.data.database.model.OfferBlankData

object OfferBlanksDataHelper {

    // чистит БД информации о бланках кредитовании
    fun clear(realmInTransaction: Realm, storedDataInfoDao: StoredDataInfoDao) {
        // очистка БД
        realmInTransaction.delete(CashCreditOnlineBlankData::class.java)
        realmInTransaction.delete(CardOfferOnlineBlankData::class.java)
        // Every row of all three classes is removed, whatever was saved before.
        realmInTransaction.delete(OfferBlankData::class.java)

        // чистим хранимую информацию
        if (!realmInTransaction.isInTransaction) {
            throw RuntimeException("Запрос должен выполняться внутри транзакции")
        }
        val storedInfo = storedDataInfoDao.getStoredInfo(realmInTransaction, OfferBlankData::class.java, "all")
        // insertOrUpdate writes this record whether or not one with its key already exists.
        storedInfo.loadedAt = 0L
        realmInTransaction.insertOrUpdate(storedInfo)
    }

}
