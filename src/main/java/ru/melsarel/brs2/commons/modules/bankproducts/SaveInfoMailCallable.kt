/*
 * Replaces the stored MailInfo with the given object and stamps the stored-info record for
 * MailInfo, kept under key "all", with the current time. Both changes happen in one transaction,
 * so they commit together. The Realm is closed afterwards and the input object is returned.
 */
package ru.melsarel.brs2.commons.modules.bankproducts

import java.util.concurrent.Callable
import ru.melsarel.brs2.commons.functions.now
import ru.melsarel.brs2.commons.modules.bankproducts.domain.MailInfo

internal class SaveInfoMailCallable(
    private val impl: BankProductsDaoImpl,
    private val mailInfo: MailInfo
) : Callable<MailInfo> {
    override fun call(): MailInfo {
        impl.realmProvider.get().use { realm ->
            realm.executeTransaction {
                realm.delete(MailInfo::class.java)
                realm.insert(mailInfo)
                impl.storedDataInfoDao.run {
                    val loadedAt = now()
                    val storedInfo = getStoredInfo(realm, MailInfo::class.java, "all")
                    storedInfo.loadedAt = loadedAt
                    if (!realm.isInTransaction) {
                        throw RuntimeException("Запрос должен выполняться внутри транзакции")
                    }
                    realm.insertOrUpdate(storedInfo)
                }
            }
        }
        return mailInfo
    }
}
