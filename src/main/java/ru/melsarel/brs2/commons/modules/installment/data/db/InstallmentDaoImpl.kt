/*
 * Keeps installments, installment partner groups, partners and partner address lists in Realm and
 * reads them back, mostly through rx Singles built with fromCallable, so the database work runs
 * only when the Single is subscribed. Each operation takes a Realm from the provider, closes it
 * with use, and usually does its work inside one transaction. A single InstallmentsLoadedRegistry
 * row records which idBlank values have stored installments or partner groups. Load methods check
 * that row and return a NULL_LIST value instead of querying when nothing was stored, and save
 * methods update it in the same transaction as the data.
 */
package ru.melsarel.brs2.commons.modules.installment.data.db

import io.realm.Realm
import rx.Single
import timber.log.Timber
import javax.inject.Provider
import ru.melsarel.brs2.commons.modules.installment.data.db.model.InstallmentData
import ru.melsarel.brs2.commons.modules.installment.data.db.model.InstallmentPartnerAddressListData
import ru.melsarel.brs2.commons.modules.installment.data.db.model.InstallmentPartnerData
import ru.melsarel.brs2.commons.modules.installment.data.db.model.InstallmentPartnerGroupData
import ru.melsarel.brs2.commons.modules.installment.data.db.model.InstallmentsLoadedRegistry
import ru.melsarel.brs2.commons.modules.installment.data.db.model.toData
import ru.melsarel.brs2.commons.modules.installment.data.db.model.toDomain
import ru.melsarel.brs2.commons.modules.installment.domain.Installment
import ru.melsarel.brs2.commons.modules.installment.domain.InstallmentPartner
import ru.melsarel.brs2.commons.modules.installment.domain.InstallmentPartnerAddressList
import ru.melsarel.brs2.commons.modules.installment.domain.InstallmentPartnerGroup
import ru.melsarel.brs2.mobbank.AppBuildConfig

/**
 * Each operation gets a Realm from the provider and closes it through use when done, so no Realm
 * is held between calls.
 */
class InstallmentDaoImpl(private val realmProvider: Provider<Realm>) : InstallmentDao {

    /**
     * Runs synchronously on the caller's thread rather than as a Single.
     */
    override fun clear() {
        Timber.d("... clear")
        realmProvider.get().use { realm ->
            realm.executeTransaction {
                InstallmentDaoHelper.clear(it)
            }
        }
    }

    /**
     * A transaction is opened even though this only reads, because getInstallmentsLoadedRegistry
     * requires one and may create the registry row; the result leaves the lambda through the
     * captured var.
     */
    override fun isLoadedFor(idBlank: String): Boolean {
        var result = false
        realmProvider.get().use { realm ->
            realm.executeTransaction {
                val registry = getInstallmentsLoadedRegistry(realm)
                result = registry.isLoadedFor(idBlank)
            }
        }
        Timber.d("... isLoadedFor $idBlank: $result")
        return result
    }

    override fun isPartnerGroupListLoadedFor(idBlank: String): Boolean {
        var result = false
        realmProvider.get().use { realm ->
            realm.executeTransaction {
                val registry = getInstallmentsLoadedRegistry(realm)
                result = registry.isPartnerGroupListLoadedFor(idBlank)
            }
        }
        return result
    }

    /**
     * A blank idBlank means a full list: every stored installment is deleted, loadedForAll is set
     * and each distinct idBlank among the items is registered, so items for A, A and B register A
     * and B. A non-blank idBlank replaces only that idBlank's rows and registers it.
     */
    override fun save(idBlank: String, items: List<Installment>): Single<List<Installment>> {
        return Single.fromCallable {
            Timber.d("... save installments for idBlank: \"$idBlank\", ${items.size} items")
            printInstallments("BEFORE SAVE")
            printInstallments("WANT TO SAVE", items)
            realmProvider.get().use { realm ->
                realm.executeTransaction {
                    val registry = getInstallmentsLoadedRegistry(realm)
                    when {
                        idBlank.isBlank() -> {
                            Timber.d("... ... delete all installments")
                            realm.where(InstallmentData::class.java).findAll().deleteAllFromRealm()
                            registry.loadedForAll = true
                            items.map { it.idBlank }.distinct().forEach { idBlank ->
                                registry.add(idBlank)
                            }
                        }
                        // This branch is the exact complement of the blank check, so exactly one
                        // branch runs.
                        !idBlank.isBlank() -> {
                            Timber.d("... ... delete installments for $idBlank")
                            realm.where(InstallmentData::class.java)
                                    .equalTo("idBlank", idBlank)
                                    .findAll().deleteAllFromRealm()
                            registry.add(idBlank)
                        }
                    }
                    // Inserted after the deletes in the same transaction, so readers never see old
                    // and new rows together.
                    realm.insert(items.map { it.toData() })
                }
            }
            printInstallments("AFTER SAVE")
            items
        }
    }

    /**
     * The stored row's serverOrder is copied onto the incoming installment before the write, so
     * the item keeps its place in serverOrder-sorted loads; with no stored row, the installment's
     * own serverOrder is written.
     */
    override fun update(installment: Installment): Single<Installment> {
        return Single.fromCallable {
            Timber.d("... update ${installment.id} ${installment.idBlank} ${installment.tranDescription}")
            printInstallments("BEFORE UPDATE")
            realmProvider.get().use { realm ->
                realm.executeTransaction {
                    val itemData = realm.where(InstallmentData::class.java)
                            .equalTo("id", installment.id)
                            .findFirst()
                    if (itemData != null) {
                        installment.serverOrder = itemData.serverOrder
                    }
                    realm.insertOrUpdate(installment.toData())
                }
            }
            printInstallments("AFTER UPDATE")
            installment
        }
    }

    override fun loadByInstallmentId(installmentId: String): Single<List<Installment>> {
        return Single.fromCallable {
            val result = mutableListOf<Installment>()
            realmProvider.get().use { realm ->
                realm.executeTransaction {
                    realm.where(InstallmentData::class.java)
                            .equalTo("id", installmentId)
                            .findFirst()
                            ?.also { itemData -> itemData.toDomain()?.also { item -> result.add(item) } }
                }
            }
            return@fromCallable result
        }
    }

    /**
     * With A registered and loadedForAll false: a blank idBlank gives Installment.NULL_LIST, "A"
     * gives A's rows sorted by serverOrder, and an unregistered "B" gives Installment.NULL_LIST
     * without querying.
     */
    override fun loadByBlankId(idBlank: String): Single<List<Installment>> {
        return Single.fromCallable {
            Timber.d("... loadByBlankId $idBlank")
            var result: List<Installment> = emptyList()
            realmProvider.get().use { realm ->
                realm.executeTransaction {
                    val registry = getInstallmentsLoadedRegistry(realm)
                    result = when {
                        idBlank.isBlank() -> {
                            if (registry.loadedForAll) {
                                realm.where(InstallmentData::class.java)
                                        .sort("serverOrder")
                                        .findAll()
                                        .map { it.toDomain() }
                            } else {
                                Installment.NULL_LIST
                            }
                        }
                        !registry.isLoadedFor(idBlank) -> Installment.NULL_LIST
                        else -> {
                            realm.where(InstallmentData::class.java)
                                    .equalTo("idBlank", idBlank)
                                    .sort("serverOrder")
                                    .findAll()
                                    .map { it.toDomain() }
                        }
                    }
                }
            }
            printInstallments("LOADED FOR idBlank: $idBlank", result)
            return@fromCallable result
        }
    }

    /**
     * Callers must already be inside a transaction, because the registry row is created here on
     * first use. Find-or-create runs under a lock on the registry class, so callers in this
     * process do it one at a time.
     */
    private fun getInstallmentsLoadedRegistry(realm: Realm): InstallmentsLoadedRegistry {
        if (!realm.isInTransaction) throw IllegalStateException("Realm should be in transaction")
        return synchronized(InstallmentsLoadedRegistry::class.java) {
            realm.where(InstallmentsLoadedRegistry::class.java).findFirst() ?: realm.copyToRealm(InstallmentsLoadedRegistry())
        }
    }

    override fun saveInstallmentPartnerGroupList(idBlank: String, groups: List<InstallmentPartnerGroup>): Single<List<InstallmentPartnerGroup>> {
        return Single.fromCallable {
            realmProvider.get().use { realm ->
                realm.executeTransaction {
                    // Saving groups for one idBlank clears all stored partners and groups first,
                    // so only the most recent idBlank's groups are kept in storage and only that
                    // idBlank stays marked loaded; the others are fetched again.
                    InstallmentDaoHelper.clearPartners(it)
                    // Groups are written before the registry is updated, all in one transaction,
                    // so the loaded mark never exists without the data.
                    realm.insert(groups.toData())
                    val registry = getInstallmentsLoadedRegistry(realm)
                    registry.clearPartnerGroupLoaded()
                    registry.addPartnerGroupLoadedFor(idBlank)
                }
            }
            groups
        }
    }

    override fun loadInstallmentPartnerGroupList(idBlank: String, withPartners: Boolean): Single<List<InstallmentPartnerGroup>> {
        return Single.fromCallable {
            var result: List<InstallmentPartnerGroup> = emptyList()
            realmProvider.get().use { realm ->
                realm.executeTransaction {
                    val isLoaded = getInstallmentsLoadedRegistry(realm)
                            .isPartnerGroupListLoadedFor(idBlank)
                    result = when {
                        isLoaded ->  realm.where(InstallmentPartnerGroupData::class.java)
                                .equalTo("idBlank", idBlank)
                                .sort("serverOrder")
                                .findAll()
                                .map { it.toDomain(withPartners) }
                        else -> InstallmentPartnerGroup.NULL_LIST
                    }
                }
            }
            return@fromCallable result
        }
    }

    /**
     * No registry check here: a group with no stored partners yields an empty list.
     */
    override fun loadInstallmentPartnerList(groupId: String): Single<List<InstallmentPartner>> {
        return Single.fromCallable {
            var result: List<InstallmentPartner> = emptyList()
            realmProvider.get().use { realm ->
                realm.executeTransaction {
                    result = realm.where(InstallmentPartnerData::class.java)
                            .equalTo("groupId", groupId)
                            .sort("serverOrder")
                            .findAll()
                            .map { it.toDomain() }
                }
            }
            return@fromCallable result
        }
    }

    /**
     * After storing the address list, the partner with the same id is flagged isDetailLoaded,
     * which isAddressListLoadedFor reads. If no such partner is stored, the flag is not set.
     */
    override fun saveInstallmentPartnerAddressList(addressList: InstallmentPartnerAddressList): Single<InstallmentPartnerAddressList> {
        return Single.fromCallable {
            realmProvider.get().use { realm ->
                realm.executeTransaction {
                    realm.insertOrUpdate(addressList.toData())
                    realm.where(InstallmentPartnerData::class.java)
                            .equalTo("id", addressList.id)
                            .findFirst()
                            ?.also { partner -> partner.isDetailLoaded = true }
                }
            }
            addressList
        }
    }

    /**
     * Read-only, so no transaction is opened; a missing row gives
     * InstallmentPartnerAddressList.NULL.
     */
    override fun loadInstallmentPartnerAddressList(id: String): Single<InstallmentPartnerAddressList> {
        return Single.fromCallable {
            var result = InstallmentPartnerAddressList.NULL
            realmProvider.get().use { realm ->
                result = realm.where(InstallmentPartnerAddressListData::class.java)
                        .equalTo("id", id)
                        .findFirst()
                        ?.let { it.toDomain() }
                        ?: InstallmentPartnerAddressList.NULL
            }
            return@fromCallable result
        }
    }

    /**
     * Answers from the partner's isDetailLoaded flag, false when the partner is not stored.
     */
    override fun isAddressListLoadedFor(installmentPartnerId: String): Single<Boolean> {
        return Single.fromCallable {
            realmProvider.get().use { realm ->
                realm.where(InstallmentPartnerData::class.java)
                        .equalTo("id", installmentPartnerId)
                        .findFirst()
                        ?.isDetailLoaded ?: false
            }
        }
    }

    /**
     * Prints every stored installment from a separate Realm, outside any transaction, and only
     * when the DEBUG_INSTALLMENTS build flag is active; save and update call it before and after
     * writing.
     */
    private fun printInstallments(title: String) {
        if (!AppBuildConfig.DEBUG_INSTALLMENTS.isActive) return
        println("\n--- $title ---")
        realmProvider.get().use { realm ->
            val installments = realm.where(InstallmentData::class.java).findAll()
                    .map { it.toDomain() }
            installments.forEach { item -> println(" * ${item.getShortInfo()}") }
        }
    }

    /**
     * Prints only the given list, with no database access, under the same build flag.
     */
    private fun printInstallments(title: String, items: List<Installment>) {
        if (!AppBuildConfig.DEBUG_INSTALLMENTS.isActive) return
        println("\n--- $title ---")
        items.forEach { item -> println(" * ${item.getShortInfo()}") }
    }
}
