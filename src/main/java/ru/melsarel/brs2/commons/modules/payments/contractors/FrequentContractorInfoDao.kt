/*
 * Stores and reads per-login contractor usage records in Realm, filtered by the login read from
 * the session manager once when the DAO is built. Each method opens its own Realm from the
 * provider and closes it when the block ends, so results are copied out or turned into plain
 * strings before closing. Saving inserts the record or replaces the stored one inside a write
 * transaction.
 */
package ru.melsarel.brs2.commons.modules.payments.contractors

import io.realm.Realm
import io.realm.Sort
import io.realm.kotlin.where

import javax.inject.Provider

import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.FrequentContractorInfo

open class FrequentContractorInfoDao(
    private val realmProvider: Provider<Realm>,
    sessionManager: SessionManager,
) {

    /**
     * Read once at construction, so every later query uses this login even if the session changes.
     */
    private val login = sessionManager.sessionLogin()

    fun getFrequentContractorInfo(contractorId: String): FrequentContractorInfo? {
        // copyFromRealm detaches the match so it stays usable after the Realm closes; null when
        // nothing matches.
        return realmProvider.get().use { realm ->
            realm.where<FrequentContractorInfo>()
                .equalTo("login", login)
                .equalTo("contractorId", contractorId)
                .findFirst()
                ?.let { realm.copyFromRealm(it) }
        }
    }

    fun saveFrequentContractorInfo(info: FrequentContractorInfo) {
        realmProvider.get().use { realm ->
            realm.executeTransaction { realm.insertOrUpdate(info) }
        }
    }

    // Ids of the three most used contractors of the group
    fun getFrequentContractorIds(groupId: String): List<String> {
        // Filled inside the block so plain id strings survive the Realm closing.
        val result = mutableListOf<String>()
        realmProvider.get().use { realm ->
            realm.where<FrequentContractorInfo>()
                .equalTo("login", login)
                .equalTo("groupId", groupId)
                .sort("timesUsed", Sort.DESCENDING)
                .findAll()
                .take(3)
                .forEach { frequentContractor -> result.add(frequentContractor.contractorId) }
        }
        // Holds fewer than three ids when the group has fewer records, and is empty when it has
        // none.
        return result
    }
}
