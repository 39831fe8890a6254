/*
 * Sits between the installment screens and two sources, the remote InstallmentApi and the local
 * InstallmentDao, and hands out RxJava 1 Singles of domain models. Installment lists and partner
 * group lists are read cache-first: the DAO is asked first, and the server is used only when it
 * answers with a NULL_LIST marker, after which the server result is saved and that saved result is
 * emitted. Partner address lists ask the DAO whether they are loaded before choosing a source. Add
 * and cancel operations run in two calls, prepare then execute, and a successful execute clears
 * the DAO and starts a new installment count load.
 */
package ru.melsarel.brs2.commons.modules.installment.data

import java.util.UUID

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.InstallmentCountDataManager
import ru.melsarel.brs2.commons.modules.core.ExecuteOperationParams
import ru.melsarel.brs2.commons.modules.core.domain.BankOperation
import ru.melsarel.brs2.commons.modules.installment.data.db.InstallmentDao
import ru.melsarel.brs2.commons.modules.installment.data.server.InstallmentApi
import ru.melsarel.brs2.commons.modules.installment.data.server.model.InstallmentDto
import ru.melsarel.brs2.commons.modules.installment.data.server.model.toDomain
import ru.melsarel.brs2.commons.modules.installment.domain.Installment
import ru.melsarel.brs2.commons.modules.installment.domain.InstallmentPartner
import ru.melsarel.brs2.commons.modules.installment.domain.InstallmentPartnerAddressList
import ru.melsarel.brs2.commons.modules.installment.domain.InstallmentPartnerGroup
import ru.melsarel.brs2.commons.modules.installment.domain.InstallmentPaymentScheduleItem
import ru.melsarel.brs2.commons.modules.installment.domain.InstallmentTransactionGroup
import ru.melsarel.brs2.commons.modules.installment.domain.InstallmentTransactionProduct
import ru.melsarel.brs2.commons.modules.prefs.increaseRateUs
import ru.melsarel.brs2.commons.modules.prefs.CurrentUserParamsStorage

import rx.Single

import timber.log.Timber

class InstallmentDataManager(
    private val installmentApi: InstallmentApi,
    private val installmentDao: InstallmentDao,
    private val currentUserParamsStorage: CurrentUserParamsStorage,
    private val installmentCountDataManager: InstallmentCountDataManager
) {
    /**
     * Bundles the inputs for an address list lookup; distance is sent to the server as maxDistance
     * and the partner's id keys the cached list.
     */
    data class LoadInstallmentPartnerAddressListParams(
        val installmentPartner: InstallmentPartner,
        val idBlank: String,
        val latitude: Double,
        val longitude: Double,
        val distance: Int
    )

    fun loadInstallmentTransactionProductList(): Single<List<InstallmentTransactionProduct>> =
        installmentApi.loadInstallmentTransactionProductList()
            .map { checkForServerResultError(it) }
            .map { it.items ?: listOf() }
            .map { items -> items.map { it.toDomain() } }

    //-- КРЕДИТЫ
    fun clear() {
        installmentDao.clear()
    }

    fun isInstallmentListLoadedFor(idBlank: String): Boolean = installmentDao.isLoadedFor(idBlank)

    fun loadByInstallmentId(installmentId: String): Single<List<Installment>> =
        installmentDao.loadByInstallmentId(installmentId)

    // The first source that does not return the NULL_LIST marker wins: cache first, then server
    fun loadInstallmentList(idBlank: String): Single<List<Installment>> {
        // Single.concat subscribes to the server Single only after the DAO Single emits, and
        // takeFirst stops at the first non-marker list. The check is by reference, so an empty
        // list read from the DAO still counts as a result. If both sources return the marker,
        // toSingle fails with NoSuchElementException.
        return Single
            .concat(
                loadInstallmentListFromDb(idBlank),
                loadInstallmentListFromServer(idBlank)
            ).takeFirst { it !== Installment.NULL_LIST }
            .toSingle()
    }

    private fun loadInstallmentListFromDb(idBlank: String): Single<List<Installment>> =
        installmentDao.loadByBlankId(idBlank)

    private fun loadInstallmentListFromServer(idBlank: String): Single<List<Installment>> {
        // Invalid DTOs are dropped before indexing, so order values run without gaps: for three
        // DTOs with an invalid middle one, the two kept get orders 0 and 1. Each load assigns new
        // random ids, and a DTO without idBlank takes the requested one.
        return installmentApi.loadInstallmentList(idBlank)
            .map { checkForServerResultError(it) }
            .map { it.items ?: listOf() }
            .map { it.filter { dto -> dto.isValid() } }
            .map { installmentDto ->
                installmentDto.mapIndexed { index: Int, installmentDtoServer: InstallmentDto ->
                    installmentDtoServer.toDomain(UUID.randomUUID().toString(), installmentDtoServer.idBlank ?: idBlank, index)
                }
            }
            .flatMap { installmentDao.save(idBlank, it) }
    }

    /**
     * Here checkForServerResultError runs inside doOnSuccess, so its return value is discarded and
     * the raw response goes on to the mapping.
     */
    fun loadInstallmentTransactionGroups(idBlank: String): Single<List<InstallmentTransactionGroup>> =
        installmentApi.loadInstallmentTransactionGroups(idBlank)
            .doOnSuccess { checkForServerResultError(it) }
            .map { it.items ?: listOf() }
            .map { items -> items.map { it.toDomain(idBlank) } }

    fun previewInstallment(idBlank: String, idTransaction: String): Single<Installment> {
        return installmentApi.previewInstallment(idBlank, idTransaction)
            .map { checkForServerResultError(it) }
            .map {
                val installment = it.toDomain(id = UUID.randomUUID().toString(), idBlank = idBlank, order = 0)
                // Orders the period options by ascending term, so terms 12, 3, 6 become 3, 6, 12;
                // a null list stays null.
                installment.createPeriodOptions = installment.createPeriodOptions?.sortedBy { option -> option.period.term }
                installment
            }
    }

    /**
     * First step of adding an installment; the returned BankOperation holds what the execute step
     * needs, which is passed in later through ExecuteOperationParams.
     */
    fun addInstallmentPrepare(idBlank: String, idTransaction: String, period: Int, count: Int): Single<BankOperation> =
        installmentApi.addInstallmentPrepare(idBlank, idTransaction, period, count)
            .map { checkForServerResultError(it) }

    fun addInstallmentExecute(executeOperationParams: ExecuteOperationParams): Single<BankOperation> {
        return installmentApi.addInstallmentExecute(
            executeOperationParams.aPinHash,
            executeOperationParams.otpCode,
            executeOperationParams.transactionId
        )
            .map { checkForServerResultError(it) }
            .doOnSuccess {
                // The doOnSuccess actions run in order: the DAO is cleared, a new count load
                // starts, and then the rate-us counter is raised. All of these happen only after
                // the server check has passed.
                clear()
                installmentCountDataManager.startLoadInstallmentCount()
            }
            .doOnSuccess { increaseRateUs(currentUserParamsStorage) }
    }

    /**
     * The caller's installmentId is kept instead of a new UUID, so the result can be written back
     * with updateStoredInstallment over the stored record.
     */
    fun loadInstallmentDetail(
        idBlank: String,
        installmentId: String,
        tranId: String
    ): Single<Installment> =
        installmentApi.loadInstallmentDetail(idBlank, tranId)
            .map { checkForServerResultError(it) }
            .map { it.toDomain(id = installmentId, idBlank = idBlank, order = 0) }

    fun updateStoredInstallment(installment: Installment): Single<Installment> =
        installmentDao.update(installment)

    /**
     * Schedule items that fail isValid are dropped, so the result can be shorter than the server's
     * list or empty.
     */
    fun loadPaymentSchedule(idBlank: String, tranId: String): Single<List<InstallmentPaymentScheduleItem>> =
        installmentApi.loadPaymentSchedule(idBlank, tranId)
            .map { checkForServerResultError(it) }
            .map { it.items ?: listOf() }
            .map { list ->
                list.filter { it.isValid() }.map { ips -> ips.toDomain() }
            }

    fun cancelInstallmentPrepare(idBlank: String, idTransaction: String): Single<BankOperation> =
        installmentApi.cancelInstallmentPrepare(idBlank, idTransaction)
            .map { checkForServerResultError(it) }

    fun cancelInstallmentExecute(executeOperationParams: ExecuteOperationParams): Single<BankOperation> {
        return installmentApi.cancelInstallmentExecute(
            executeOperationParams.aPinHash,
            executeOperationParams.otpCode,
            executeOperationParams.transactionId
        )
            .map { checkForServerResultError(it) }
            .doOnSuccess {
                // Same order of steps as in addInstallmentExecute: clear the DAO, then start the
                // count load, then raise the rate-us counter.
                clear()
                installmentCountDataManager.startLoadInstallmentCount()
            }
            .doOnSuccess { increaseRateUs(currentUserParamsStorage) }
    }

    //-- КАРТА ПАРТНЕРОВ
    fun isPartnerGroupListLoadedFor(idBlank: String): Boolean = installmentDao.isPartnerGroupListLoadedFor(idBlank)

    // The first source that does not return the NULL_LIST marker wins: cache first, then server
    fun loadPartnerGroupList(idBlank: String, onlyActive: Boolean): Single<List<InstallmentPartnerGroup>> {
        return Single
            .concat(
                loadPartnerGroupListFromDb(idBlank, onlyActive),
                loadPartnerGroupListFromServer(idBlank)
            ).takeFirst { it !== InstallmentPartnerGroup.NULL_LIST }
            .toSingle()
    }

    private fun loadPartnerGroupListFromDb(idBlank: String, onlyActive: Boolean): Single<List<InstallmentPartnerGroup>> =
        installmentDao.loadInstallmentPartnerGroupList(idBlank, onlyActive)

    private fun loadPartnerGroupListFromServer(idBlank: String): Single<List<InstallmentPartnerGroup>> =
        installmentApi.loadInstallmentPartnerGroupList(idBlank)
            .map { checkForServerResultError(it) }
            .map { it.items ?: listOf() }
            .map { it.toDomain(idBlank) }
            .flatMap { installmentDao.saveInstallmentPartnerGroupList(idBlank, it) }

    /**
     * Reads only from the DAO; the partners come from groups that loadPartnerGroupList has already
     * stored.
     */
    fun loadPartnerList(groupId: String): Single<List<InstallmentPartner>> = installmentDao.loadInstallmentPartnerList(groupId)

    fun loadDetailFor(params: LoadInstallmentPartnerAddressListParams): Single<InstallmentPartnerAddressList> {
        Timber.d("... loadDetailFor $params")
        // The flag comes from the DAO for this partner id; only true chooses the cache, so false
        // or null goes to the server.
        return installmentDao.isAddressListLoadedFor(params.installmentPartner.id)
            .flatMap {
                if (it == true) loadDetailFromDb(params.installmentPartner) else loadDetailFromServer(params)
            }
    }

    /**
     * The response is checked inside doOnSuccess, mapped under the partner id, and then the passed
     * partner object is marked isDetailLoaded before the DAO save. The Single then emits what the
     * save returns.
     */
    private fun loadDetailFromServer(params: LoadInstallmentPartnerAddressListParams): Single<InstallmentPartnerAddressList> {
        Timber.d("... loadDetailFromServer")
        return installmentApi.loadInstallmentPartnerAddressList(
            idBlank = params.idBlank,
            partnerId = params.installmentPartner.id,
            latitude = params.latitude,
            longitude = params.longitude,
            maxDistance = params.distance
        )
            .doOnSuccess { checkForServerResultError(it) }
            .map { it.toDomain(params.installmentPartner.id) }
            .doOnSuccess { params.installmentPartner.isDetailLoaded = true }
            .flatMap { installmentDao.saveInstallmentPartnerAddressList(it) }
    }

    /**
     * Used only when the DAO reports an address list for this partner id, so it reads what
     * loadDetailFromServer saved earlier.
     */
    private fun loadDetailFromDb(partner: InstallmentPartner): Single<InstallmentPartnerAddressList> {
        Timber.d("... loadDetailFromDb")
        return installmentDao.loadInstallmentPartnerAddressList(partner.id)
    }
}
