/*
 * Reads and writes contractor groups, contractors, their parameters and a single
 * ContractorsDataInfo row in Realm. Read methods mostly wrap their query in Single.fromCallable,
 * so the query runs when the Single is subscribed, on the subscribing thread. Methods that take a
 * Realm argument work inside the caller's already open write transaction; the others open their
 * own Realm, and sometimes their own transaction. The load moment for the whole contractors data
 * set is kept in StoredDataInfoDao under the ContractorsGroup class key. Contractors in a group
 * pass through a query, a regions-filter step and a top-used reordering, in that order.
 */
package ru.melsarel.brs2.commons.modules.payments.contractors

import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmQuery
import io.realm.Sort
import java.util.Locale
import javax.inject.Provider
import ru.melsarel.brs2.commons.modules.core.dao.StoredDataInfoDao
import ru.melsarel.brs2.commons.modules.core.utils.currentThreadInfo
import ru.melsarel.brs2.commons.modules.payments.contractors.dao.ContractorsDataInfo
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.Contractor
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.ContractorParameter
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.ContractorParameterOption
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.ContractorType
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.ContractorsGroup
import ru.melsarel.brs2.commons.modules.regions.domain.RegionsFilter
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import rx.Observable
import rx.Single
import timber.log.Timber

/**
 * A Realm taken from realmProvider is closed by use when the method returns, so results are copied
 * out with copyFromRealm or reduced to plain values before that.
 */
class ContractorsDao(
    private val realmProvider: Provider<Realm>,
    private val storedDataInfoDao: StoredDataInfoDao
) {
    companion object {
        private val logger = LoggerFactory.contractorsLogger()

        /**
         * Deletes all rows of the four contractor tables, then clears the stored load moment. The
         * passed Realm must already be in a write transaction. Unlike
         * deleteContractorsDataInCurrentTransaction, this leaves
         * ContractorsDataInfo.indexedByRegionsFilterId untouched.
         */
        fun clear(realmInTransaction: Realm, storedDataInfoDao: StoredDataInfoDao) {
            realmInTransaction.delete(ContractorParameterOption::class.java)
            realmInTransaction.delete(ContractorParameter::class.java)
            realmInTransaction.delete(Contractor::class.java)
            realmInTransaction.delete(ContractorsGroup::class.java)
            storedDataInfoDao.clearLoadMomentInTransaction(
                realmInTransaction,
                ContractorsGroup::class.java
            )
        }

    }

    /**
     * Must run inside the caller's write transaction, so the load moment commits together with the
     * saved data.
     */
    fun saveLoadMomentInTransaction(realm: Realm) {
        storedDataInfoDao.saveLoadMomentInTransaction(realm, ContractorsGroup::class.java)
    }

    fun clearLoadMoment() {
        storedDataInfoDao.clearLoadMoment(ContractorsGroup::class.java)
    }

    fun getLoadMoment(): Long {
        return storedDataInfoDao.getSavedMoment(ContractorsGroup::class.java)
    }

    fun isExpired(): Boolean {
        // The expiry check uses the same ContractorsGroup key as the load-moment methods and
        // passes 30 as the threshold.
        return storedDataInfoDao.isStoredDataExpired(ContractorsGroup::class.java, 30)
    }

    /**
     * Получение списка групп контрагентов, отсортированного по
     * <code>ContractorsGroup.DEFAULT_COMPARATOR</code>.
     *
     */
    fun getContractorsGroups(): Single<List<ContractorsGroup>> {
        return Single.fromCallable {
            realmProvider.get().use { realm ->
                val groups = realm.copyFromRealm(realm.where(ContractorsGroup::class.java).findAll(), 0)
                // copyFromRealm with depth 0 copies only each group's own fields and does not
                // follow its relations. The copy is a mutable in-memory list, so the comparator
                // can sort it in place.
                groups.sortWith(ContractorsGroup.DEFAULT_COMPARATOR)
                return@fromCallable groups
            }
        }
    }

    /**
     * Получение списока контрагентов в группе.
     *
     */
    fun getContractorsInGroup(
        groupId: String,
        inRegionsFilterOnly: Boolean,
        topUserContractorIds: List<String>
    ): Single<List<Contractor>> {
        // Each step is a separate Single chained with flatMap. The sort order from the query is
        // kept by the filter, and the reordering then moves only selected contractors to the
        // front.
        return getSortedContractorsInGroup(groupId)
            .flatMap { filterContractorsByRegionsFilter(it, inRegionsFilterOnly) }
            .flatMap { reorderContractorsByTopUsed(it, topUserContractorIds) }
    }


    /**
     * Contractors are sorted ascending by order, and by name when the order values are equal.
     */
    private fun getSortedContractorsInGroup(groupId: String): Single<List<Contractor>> {
        return Single.fromCallable {
            realmProvider.get().use { realm ->
                realm.copyFromRealm(
                    realm.where(Contractor::class.java)
                        .equalTo("groupId", groupId)
                        .findAll()
                        .sort(
                            arrayOf("order", "name"),
                            arrayOf(Sort.ASCENDING, Sort.ASCENDING)
                        )
                )
            }
        }
    }

    private fun filterContractorsByRegionsFilter(
        contractors: List<Contractor>, inRegionsFilterOnly: Boolean
    ): Single<List<Contractor>> {
        return Single.fromCallable {
            // When the flag is false, the list passes through unchanged.
            if (inRegionsFilterOnly) {
                contractors.filter { contractor ->
                    contractor.isValidForRegionsFilter
                }
            } else {
                contractors
            }
        }
    }

    private fun reorderContractorsByTopUsed(
        contractors: List<Contractor>, topUsedContractorIds: List<String>
    ): Single<List<Contractor>> {
        return Single.fromCallable {
            // Contractors are indexed by id, with a null id stored as an empty key. If two
            // contractors share an id, the later one wins.
            val contractorsMap = HashMap<String, Contractor>().apply {
                contractors.forEach { contractor ->
                    put(contractor.id ?: "", contractor)
                }
            }
            // LinkedHashMap keeps the position of a key's first put, even when the same key is put
            // again. Example: contractors [A, MAGIC_MOBILE, B, C] with top ids [C, X, A] give
            // [MAGIC_MOBILE, C, A, B]. X is skipped because it is not in the group, and the final
            // pass only appends contractors not yet placed.
            LinkedHashMap<String, Contractor>().run {
                contractorsMap["MAGIC_MOBILE"]?.let { mobileContractor ->
                    put("MAGIC_MOBILE", mobileContractor)
                }
                topUsedContractorIds.forEach { contractorId ->
                    contractorsMap[contractorId]?.let { contractor ->
                        put(contractor.id ?: "", contractor)
                    }
                }
                contractors.forEach { contractor ->
                    put(contractor.id ?: "", contractor)
                }
                values.toList()
            }
        }
    }

    /**
     * Получить контрагента по идентификатору.
     *
     */
    fun getContractorById(contractorId: String): Single<Contractor?> {
        return Single.fromCallable {
            // Logs the requested id and the current thread before the query.
            logger.v("getContractorById: $contractorId / ${currentThreadInfo()}")
            realmProvider.get().use { realm ->
                realm.where(Contractor::class.java)
                    .equalTo("id", contractorId)
                    .findFirst()?.run {
                        // The Single emits null when no contractor has this id.
                        realm.copyFromRealm(this)
                    }
            }
        }
    }

    /**
     * Получить иконку группы контрагентов для контрагента по идентификатору.
     *
     */
    fun getContractorGroupIcon(contractorId: String): String? {
        // Runs synchronously on the calling thread. groupIcon is read from the managed object
        // before the Realm is closed.
        return realmProvider.get().use { realm ->
            realm.where(Contractor::class.java)
                .equalTo("id", contractorId)
                .findFirst()?.groupIcon
        }
    }

    /**
     * Returns a live managed object bound to the caller's Realm. It is usable only while that
     * Realm is open, and only on its thread.
     */
    fun findManagedContractor(realm: Realm, contractorId: String): Contractor? {
        return realm.where(Contractor::class.java)
            .equalTo("id", contractorId)
            .findFirst()
    }

    /**
     * Поиск контрагентов по названию, ИНН.
     * Результаты отсортированы по порядку и названию группы, затем по порядку и названию
     * контрагента; возвращается не более 50 контрагентов.
     *
     * @param searchText
     * текст для поиска по названию, ИНН
     * @param contractorsGroupId
     * группа, по которой дополнительно надо ограничить поиск
     * @param inRegionsFilterOnly
     * включая <code>Contractor.isValidForRegionsFilter</code> ограничить поиск контрагентами,
     * которые прошли валидацию с фильтром регионов
     * @param visibleToUserOnly
     * выполнить дополнительную фильтрацию по правилам
     * <code>Contractor.isVisibleToUser()</code>
     *
     */
    fun findContractors(
        searchText: String,
        contractorsGroupId: String?,
        inRegionsFilterOnly: Boolean,
        visibleToUserOnly: Boolean
    ): Single<List<Contractor>> {
        return Single.fromCallable {
            // The text is trimmed and uppercased with the default locale so it can match the
            // nameUpperCase field. The same uppercased text is used for the inn match.
            val searchTextUppercase = searchText.trim().uppercase(Locale.getDefault())
            realmProvider.get().use { realm ->
                var matches: RealmQuery<Contractor> = realm.where(Contractor::class.java)
                if (contractorsGroupId != null) {
                    matches = matches.equalTo("groupId", contractorsGroupId)
                }
                if (inRegionsFilterOnly) {
                    matches = matches.equalTo("isValidForRegionsFilter", true)
                }
                // the group keeps the name/INN alternative under the filters above
                matches = matches.beginGroup()
                    .contains("nameUpperCase", searchTextUppercase)
                    .or().contains("inn", searchTextUppercase)
                    .endGroup()
                // Results are sorted by group order, group name, contractor order and contractor
                // name, all ascending, then copied out of Realm.
                var result = realm.copyFromRealm(
                    matches.findAll().sort(
                        arrayOf("groupOrder", "groupName", "order", "name"),
                        arrayOf(Sort.ASCENDING, Sort.ASCENDING, Sort.ASCENDING, Sort.ASCENDING)
                    )
                )
                // The visibility filter runs in memory after the query, so the limit of 50 counts
                // only contractors that are visible.
                if (visibleToUserOnly) {
                    result = result.filter { contractor ->
                        contractor.isVisibleToUser()
                    }
                }
                result.take(50)
            }
        }
    }

    fun deleteGroupsInCurrentTransaction(
        realm: Realm, groups: List<ContractorsGroup>
    ) {
        // Each group id gets its own query, and every row with that id is deleted. Contractors and
        // parameters belonging to the group are not touched here.
        groups.forEach { group ->
            realm.where(ContractorsGroup::class.java)
                .equalTo("id", group.id)
                .findAll()
                .deleteAllFromRealm()
        }
    }

    fun saveContractorsGroupInTransaction(
        realm: Realm, group: ContractorsGroup
    ): Observable<ContractorsGroup> {
        // The insert runs only when the Observable is subscribed. This must happen on the thread
        // that owns the Realm, while its transaction is open. The emitted value is the passed
        // unmanaged group, not a managed copy. Failures are logged and then forwarded through
        // onError.
        return Observable.create { subscriber ->
            try {
                realm.insert(group)
                subscriber.onNext(group)
                subscriber.onCompleted()
            } catch (exception: Exception) {
                Timber.e(
                    exception,
                    "Ошибка при сохранении группы контрагентов ${group.id} / " +
                            "${group.name} - ${currentThreadInfo()}"
                )
                subscriber.onError(exception)
            }
        }
    }

    /**
     * Also resets indexedByRegionsFilterId, so no regions-filter result is marked as applied to
     * the empty data. Fetching the info row may create it, which needs the caller's open
     * transaction.
     */
    fun deleteContractorsDataInCurrentTransaction(realm: Realm) {
        realm.delete(ContractorParameterOption::class.java)
        realm.delete(ContractorParameter::class.java)
        realm.delete(Contractor::class.java)
        realm.delete(ContractorsGroup::class.java)
        getManagedContractorsDataInfo(realm).indexedByRegionsFilterId = null
    }

    /**
     * Returns the id of the first group flagged as the mobile group, or null when there is none.
     */
    fun getMobileContractorsGroupId(): String? {
        return realmProvider.get().use { realm ->
            realm.where(ContractorsGroup::class.java)
                .equalTo("isMobileGroup", true)
                .findFirst()?.id
        }
    }

    /**
     * Counts only contractors, not groups.
     */
    fun isNotEmpty(): Boolean {
        return realmProvider.get().use { realm ->
            realm.where(Contractor::class.java).count() > 0
        }
    }

    fun loadContractorGroupsIcons(): Single<Map<String, String>> {
        return Single.fromCallable {
            HashMap<String, String>().apply {
                realmProvider.get().use { realm ->
                    realm.executeTransaction {
                        // This read runs inside a write transaction. Groups with a null icon are
                        // skipped, and a null group id becomes an empty key.
                        realm.where(ContractorsGroup::class.java).findAll()
                            .filter { contractorsGroup ->
                                contractorsGroup.icon != null
                            }.forEach { contractorsGroup ->
                                put(contractorsGroup.id ?: "", contractorsGroup.icon!!)
                            }
                    }
                }
            }
        }
    }

    fun getSubscribableContractorGroups(): Single<List<ContractorsGroup>> {
        return Single.fromCallable {
            // Only groups with at least one subscribable contractor are included.
            arrayListOf<ContractorsGroup>().apply {
                realmProvider.get().use { realm ->
                    realm.where(ContractorsGroup::class.java).findAll().filter { contractorsGroup ->
                        contractorsGroup.contractors.any { contractor ->
                            contractor.isSubscribable()
                        }
                    }.forEach { contractorsGroup ->
                        val newGroup = realm.copyFromRealm(contractorsGroup, 0)
                        // The depth-0 copy carries no contractors. A fresh unmanaged list is
                        // filled only with copies of the group's subscribable contractors.
                        newGroup.contractors = RealmList()
                        add(newGroup)
                        contractorsGroup.contractors
                            .filter { contractor ->
                                contractor.isSubscribable()
                            }.forEach { contractor ->
                                newGroup.contractors.add(realm.copyFromRealm(contractor))
                            }
                    }
                }
            }
        }
    }

    fun getStateServicesContractors(): Single<List<Contractor>> {
        return Single.fromCallable {
            arrayListOf<Contractor>().apply {
                realmProvider.get().use { realm ->
                    realm.where(Contractor::class.java)
                        .equalTo("type", ContractorType.STATE_SERVICES.code)
                        .sort("order").findAll().forEach { contractor ->
                            add(realm.copyFromRealm(contractor))
                        }
                }
            }
        }
    }

    /**
     * Creates the single info row when none exists yet. Because of that, callers must hold a write
     * transaction.
     */
    private fun getManagedContractorsDataInfo(realm: Realm): ContractorsDataInfo {
        return realm.where(ContractorsDataInfo::class.java).findFirst()
            ?: realm.copyToRealm(ContractorsDataInfo())
    }


    fun getContractorsDataInfo(): ContractorsDataInfo {
        lateinit var result: ContractorsDataInfo
        // A transaction is opened because the info row may have to be created. result is assigned
        // inside it and returned as an unmanaged copy.
        realmProvider.get().use { realm ->
            realm.executeTransaction {
                getManagedContractorsDataInfo(realm).run {
                    result = realm.copyFromRealm(this)
                }
            }
        }
        return result
    }

    /**
     * Must be called within the caller's write transaction.
     */
    fun saveRegionsFilterId(realm: Realm, regionsFilterId: String?) {
        getManagedContractorsDataInfo(realm).indexedByRegionsFilterId = regionsFilterId
    }

    fun saveFilterByRegionsResult(
        regionsFilter: RegionsFilter?,
        contractorsInRegionsMap: HashMap<String, Boolean>
    ) {
        // The filter id and the per-contractor flags commit in one transaction. A null
        // regionsFilter stores a null id. Ids not found are skipped, and contractors missing from
        // the map keep their previous flag.
        realmProvider.get().use { realm ->
            realm.executeTransaction {
                saveRegionsFilterId(realm, regionsFilter?.id)
                contractorsInRegionsMap.forEach { entry ->
                    realm.where(Contractor::class.java)
                        .equalTo("id", entry.key)
                        .findFirst()
                        ?.apply {
                            isValidForRegionsFilter = entry.value
                        }
                }
            }
        }
    }

    fun getGroupIdsForContractors(contractorIds: List<String>): Single<List<ContractorToContractorsGroup>> {
        return Single.fromCallable {
            // The output keeps the order of the input ids, including duplicates. Unknown ids map
            // to ContractorToContractorsGroup.NULL. Only pairs whose contractorId and groupId are
            // both non-empty, after null-to-empty mapping, survive the filter.
            arrayListOf<ContractorToContractorsGroup>().apply {
                realmProvider.get().use { realm ->

                    contractorIds.map { contractorId ->
                        realm.where(Contractor::class.java)
                            .equalTo("id", contractorId)
                            .findFirst()
                    }.map { contractor ->
                        contractor?.run {
                            ContractorToContractorsGroup(
                                contractor.id ?: "",
                                contractor.groupId ?: ""
                            )
                        } ?: ContractorToContractorsGroup.NULL
                    }.filter { contractorToContractorsGroup ->
                        contractorToContractorsGroup.contractorId.isNotEmpty()
                                && contractorToContractorsGroup.groupId.isNotEmpty()
                    }.forEach { contractorToContractorsGroup ->
                        add(contractorToContractorsGroup)
                    }

                }
            }
        }
    }
}
