/*
 * Keeps a local Realm copy of payment contractor groups in step with the server, and serves
 * contractor lookups, payment preparation, fees and payment execution on top of it. Sync progress
 * flows through contractorsSubject: syncServerAndLocalData emits LOADING and then either LOADED
 * with the groups or ERROR, and syncContractors turns the first LOADED or ERROR event into a
 * Single for callers. A server sync compares server and stored groups by hash, deletes outdated
 * groups, then downloads and saves new or changed ones, all inside one Realm transaction that is
 * committed only on success. Executed payments raise a per-contractor usage count that
 * getContractors can filter on.
 */
package ru.melsarel.brs2.commons.modules.payments.contractors

import android.content.Context

import hu.akarnokd.rxjava.interop.RxJavaInterop

import io.realm.Realm

import java.util.UUID
import java.util.concurrent.Executors

import javax.inject.Provider

import ru.melsarel.brs2.commons.functions.now
import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.core.ExecuteOperationParams
import ru.melsarel.brs2.commons.modules.core.data.TheResult
import ru.melsarel.brs2.commons.modules.core.domain.DataEvent
import ru.melsarel.brs2.commons.modules.core.domain.DataState
import ru.melsarel.brs2.commons.modules.core.domain.FeeValue
import ru.melsarel.brs2.commons.modules.core.exceptions.ServerResultException
import ru.melsarel.brs2.commons.modules.core.utils.currentThreadInfo
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.Contractor
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.ContractorPayOperation
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.ContractorType
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.ContractorsGroup
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.FrequentContractorInfo
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.giszkh.GisZkhSearchParams
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.giszkh.GisZkhSearchResult
import ru.melsarel.brs2.commons.modules.prefs.increaseRateUs
import ru.melsarel.brs2.commons.modules.prefs.CurrentUserParamsStorage
import ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.activity.ContractorPaymentData

import rx.Completable
import rx.Observable
import rx.Scheduler
import rx.Single
import rx.schedulers.Schedulers
import rx.subjects.BehaviorSubject

import timber.log.Timber

/**
 * Besides the injected DAOs and API, the only state shared across calls is contractorsSubject and
 * the syncRequestProcessingInProgress flag.
 */
class ContractorsDataManager(
        private val sessionManager: SessionManager,
        private val context: Context,
        internal val contractorsDao: ContractorsDao,
        private val contractorsApi: ContractorsApi,
        private val realmProvider: Provider<Realm>,
        private val currentUserParamsStorage: CurrentUserParamsStorage,
        private val frequentContractorInfoDao: FrequentContractorInfoDao
) {
    /**
     * Splits groups into the ones to delete locally and the ones to download, comparing only
     * hashes. For example, server hashes A, B, C and stored hashes B, D give
     * localOutdatedGroupsInfo [D] and newAndUpdatesServerGroups [A, C], and B is left as stored.
     */
    class ContractorsGroupSynchData(serverData: List<ContractorsGroup>, storedData: List<ContractorsGroup>) {

        val localOutdatedGroupsInfo: List<ContractorsGroup>
        val newAndUpdatesServerGroups: List<ContractorsGroup>

        init {
            val serverDataMap = hashMapOf<String,ContractorsGroup>()
            val outdatedGroups = arrayListOf<ContractorsGroup>()
            serverData.forEach {
                // A server group with a null hash is keyed by the empty string. When several
                // server groups share a key, only the last one stays in the map.
                serverDataMap.put(it.hash ?:"", it)
            }
            storedData.forEach {
                // No key in the map is null, so a stored group with a null hash is never found
                // here and is always treated as outdated.
                if (serverDataMap.containsKey(it.hash)) {
                    // Removing each match leaves only the server groups with no stored
                    // counterpart, and these become the download list.
                    serverDataMap.remove(it.hash)
                } else {
                    outdatedGroups.add(it)
                }
            }
            localOutdatedGroupsInfo = outdatedGroups
            // This list follows the hash map's iteration order, not the order of the server
            // response.
            newAndUpdatesServerGroups = serverDataMap.values.toList()
            Timber.v("*** contractors sync: outdated: ${localOutdatedGroupsInfo.size}, newOrUpdated: ${newAndUpdatesServerGroups.size}")
        }
    }
    /**
     * Starts in UNKNOWN. As a BehaviorSubject it hands each new subscriber the latest event at
     * once, and syncContractors relies on this to pick up a LOADED event that the cached branch
     * has already emitted.
     */
    internal val contractorsSubject = BehaviorSubject.create(DataEvent<List<ContractorsGroup>>(DataState.UNKNOWN, now()))


    fun clearLoadMoment() {
        // syncContractors makes this same call when forceReload is set, before it starts the sync.
        contractorsDao.clearLoadMoment()
    }

    /**
    Выполняет поиск контрагентов среди загруженных
     */
    fun findContractors(searchText: String, groupId: String? = null, inRegionsFilter: Boolean = false,  sorted: Boolean = true): Single<List<Contractor>> {
        // Searches only what is already stored and does not start a sync.
        return contractorsDao.findContractors(searchText,  groupId, inRegionsFilter,  sorted)
    }

    /**
    Загружает группы контрагентов, при необходимости синхронизируя их с сервером
     */
    fun loadContractorGroups(forceReload: Boolean = false): Single<List<ContractorsGroup>> {
        // Shares syncContractors, so a caller that arrives during a running sync gets that sync's
        // result rather than starting a second one.
        return syncContractors(forceReload)
    }

    /**
     *  Запускает синхронизацию контрагентов и сохраняет результат во внутренние хранилища
     *  (базу данных и [contractorsSubject])
     */
    fun syncContractorGroups(forceReload: Boolean = false): io.reactivex.Completable {
        // Converts the RxJava 1 Single into an RxJava 2 Completable. The group list is dropped,
        // and only completion or the sync error reaches the caller.
        return RxJavaInterop.toV2Single(syncContractors(forceReload)).ignoreElement()
    }

    private fun syncContractors(forceReload: Boolean): Single<List<ContractorsGroup>> {
        // Nothing runs until subscription. Each subscription triggers a sync attempt, which the
        // guards in syncServerAndLocalData may skip, and then waits on contractorsSubject. A
        // LOADED event with null data yields an empty list, and an ERROR event's error goes to
        // onError.
        return Single.create<List<ContractorsGroup>> { subscriber ->
            Timber.v("syncContractors() - ${currentThreadInfo()}, forceReload: $forceReload")
            if (forceReload) contractorsDao.clearLoadMoment()
            // This is called before subscribing to the subject, so a new sync's LOADING event
            // replaces an older LOADED one. Subscribing first would let the filter below pass the
            // stale LOADED event that the subject replays.
            syncServerAndLocalData()
            // ждем завершения текущей синхронизации и отдаем ее результат
            contractorsSubject
                    .filter { it.dataState == DataState.LOADED || it.dataState == DataState.ERROR }
                    .first()
                    .subscribe({ event ->
                        if (event.dataState == DataState.ERROR) subscriber.onError(event.error)
                        else subscriber.onSuccess(event.data ?: emptyList())
                    }, { e -> subscriber.onError(e) })
        }
    }

    /**
    Возвращает список контрагентов в указанной группе
     */
    fun getContractors(groupId: String, inRegionsFilterOnly: Boolean = false, frequentOnly: Boolean = false): Single<List<Contractor>> {
        // Frequent-contractor ids are read synchronously when the method is called, not when the
        // Single is subscribed. When frequentOnly is false, an empty list is passed to the DAO.
        val frequentContractors : List<String> = if(frequentOnly) frequentContractorInfoDao.getFrequentContractorIds(groupId) else emptyList()
        // With inRegionsFilterOnly set, the regions index is brought up to date before the DAO
        // query. rebuildByRegionsFilter calls back into this method with inRegionsFilterOnly
        // false, so the two do not recurse.
        return (if (inRegionsFilterOnly) rebuildByRegionsFilter() else Completable.complete())
                .andThen(contractorsDao.getContractorsInGroup(groupId, inRegionsFilterOnly, frequentContractors))
    }

    fun getContractorById(contractorId: String): Single<Contractor?> {
        return contractorsDao.getContractorById(contractorId)
    }

    /**
     * Возвращает {id=contractor} контрагентов с заданным id
     */
    fun getContractorsByIdList(idList: List<String>): Single<Map<String, Contractor>> {
        // Each id is looked up separately through getContractorById. The results pass through
        // NullContractorReplacement and NotNullContractorFilter, and ContractorsListToMap builds
        // the map from whatever remains, so map contents do not depend on the order of idList.
        return Observable.from(idList)
                .flatMap { getContractorById(it).map(NullContractorReplacement).toObservable() }
                .filter(NotNullContractorFilter)
                .toList()
                .toSingle()
                .map(ContractorsListToMap)
    }

    fun getSubscribableContractorGroups(): Single<List<ContractorsGroup>> = contractorsDao.getSubscribableContractorGroups()
    fun getStateServicesContractors(): Single<List<Contractor>> = contractorsDao.getStateServicesContractors()

    fun searchGisZkh(params: GisZkhSearchParams): Single<GisZkhSearchResult> {
        // Errors from the request or from any mapping step are logged and then replaced by the
        // value from GisZkhEmptyResultOnError(params), so callers get a result built from params
        // instead of an error.
        return contractorsApi.searchGisZkh(params.searchText, params.page, params.count)
                .map(GisZkhResultCheckFunc)
                .map(GisZkhItemsExtractor)
                .map(GisZkhSearchMapper(params))
                .doOnError(GisZkhSearchErrorLogger)
                .onErrorReturn(GisZkhEmptyResultOnError(params))
    }

    private fun buildTypesParamValue(): String {
        // The group-list request and every per-group contractor request pass this same
        // comma-joined list of five type codes.
        return listOf(
                ContractorType.REGULAR.code,
                ContractorType.STATE_SERVICES.code,
                ContractorType.ECOMMERCE.code,
                ContractorType.ANOTHER_BANK_CREDIT.code,
                ContractorType.GIS_ZKH.code
        ).joinToString(",")
    }


    // ----------------------------------------------------- синхронизация контрагентов ------------------------------------
    /*
     * флаг, чтобы избежать повторного запроса на синхронизацию, пока не придет ответ на текущий запрос
     */
    private var syncRequestProcessingInProgress = false;

    /**
     * Returns at once and reports its outcome only through contractorsSubject. It does nothing
     * while a load is running or the flag is set. It answers from the database when the stored
     * data is not expired, and otherwise runs the server sync in a single Realm transaction.
     */
    internal fun syncServerAndLocalData() {
        Timber.d("... CONTRACTORS: syncServerAndLocalData")
        Timber.d("... ... current state: ${contractorsSubject.value.dataState}")
        Timber.d("... ... syncRequestProcessingInProgress: $syncRequestProcessingInProgress")
        if(contractorsSubject.value.dataState == DataState.LOADING) {
            Timber.d("... ... is loading, do nothing")
            return
        }
        if(syncRequestProcessingInProgress) {
            Timber.d("... ... syncRequestProcessingInProgress, do nothing")
            return
        }
        // The flag is cleared again when the cached branch answers, or when the server sync
        // succeeds or fails.
        syncRequestProcessingInProgress = true

        // если в БД есть неистекшие данные, то отдаем их без синхронизации
        if(!contractorsDao.isExpired()) {
            // handled is read only after subscribe returns. The cached branch therefore counts as
            // answered only if the DAO emits a non-empty list during subscribe; an empty list or
            // an error falls through to a server sync.
            var handled = false
            contractorsDao.getContractorsGroups().subscribe({ groups ->
                if(groups.isNotEmpty()) {
                    val loadMoment = contractorsDao.getLoadMoment()
                    // The event carries the DAO's stored load moment rather than now().
                    contractorsSubject.onNext(DataEvent(DataState.LOADED, loadMoment, groups))
                    handled = true
                }
            }, { e ->
                handled = false
                syncRequestProcessingInProgress = false
                Timber.e(e)
            })
            if(handled) {
                syncRequestProcessingInProgress = false
                return
            }
        }

        // шедулер для сохранения в realm
        val realmThread = Executors.newFixedThreadPool(1)
        val realmScheduler = Schedulers.from(realmThread)
        // шедулер для выгрузки контрагентов по группам
        val worketThreads = Executors.newFixedThreadPool(4);
        val worketScheduler = Schedulers.from(worketThreads);

        var realm : Realm? = null;

        // оповестим о том, что начата загрузка данных
        contractorsSubject.onNext(DataEvent(DataState.LOADING, now()))

        // This Single is only built here; subscribeOn below makes it run on the realm thread.
        // Dropping groups without an id keeps the group.id!! in doLoadContractorsInGroup from
        // throwing.
        val serverDataResult = contractorsApi.loadContractorsGroups(buildTypesParamValue())
                .map(ContractorsGroupResultCheck)
                .toObservable()
                .flatMap(ContractorsGroupItemsObservable)
                .filter { it.id != null }
                .toList()
                .toSingle()

        //сравнение групп на сервере и в БД
        Single.zip(serverDataResult, contractorsDao.getContractorsGroups()) { serverData, storedData ->
                    ContractorsGroupSynchData(serverData, storedData)
                }
                .subscribeOn(realmScheduler)
                .observeOn(realmScheduler)
                .map { synchData ->
                    Timber.v("... begin transaction - ${currentThreadInfo()}")
                    // в данной транзакции мы обновляем данные, поэтому вызовем beginTransaction,
                    // остальные операции будут выполняться в данной транзакции
                    if (realm == null) realm = realmProvider.get()
                    // The check matters on retry: the whole chain is resubscribed, but realm and
                    // its open transaction carry over from the first attempt, so the rerun works
                    // inside the same transaction.
                    if(!realm!!.isInTransaction) realm!!.beginTransaction()
                    // From here on, every step writes into this one transaction. Outdated groups
                    // are deleted, then new and changed groups are saved, and finally the group
                    // list is read back on the realm thread before the commit.
                    synchData
                }
                // удаляем из БД устаревшие данные
                .flatMap { synchData -> deleteOldContractorsFromDb(realm!!, synchData) }
                .observeOn(worketScheduler) // для загрузки данных выделим несколько потоков
                // в локальном хранилище обновляем только изменившиеся и добавляем новые
                .flatMap { syncData -> loadAndSaveNewAndUpdated(realm!!, syncData, realmScheduler) }
                // все данные выгружены и сохранены, формируем результирующий список для выгрузки
                .observeOn(realmScheduler)
                .flatMap { contractorsDao.getContractorsGroups() }
                // 1 раз пытаемся перезапустить процесс в случае ошибки, не связанной с ответом сервера
                .retry { retryNum, e ->
                    if(retryNum == 1 && e !is ServerResultException) {
                        // retryNum is 1 on the first failure, so the chain reruns at most once,
                        // and never for a ServerResultException.
                        Timber.d("... retry on error ${e.message}}")
                        // Contractor data is deleted inside the still-open transaction before the
                        // chain reruns from the server request.
                        if (realm != null) contractorsDao.deleteContractorsDataInCurrentTransaction(realm!!)
                        return@retry true
                    } else return@retry false
                }
                .subscribe(
                        { groups ->
                            Timber.d("Синхронизация контрагентов завершена - ${currentThreadInfo()}")
                            // The load moment is written inside the same transaction, so it is
                            // persisted only together with the synced data.
                            contractorsDao.saveLoadMomentInTransaction(realm!!)
                            // The commit and close run on the realm thread, because the chain ends
                            // with observeOn(realmScheduler).
                            realm!!.commitTransaction()
                            realm!!.close()

                            // Unlike the cached branch, this event carries now() as its moment.
                            contractorsSubject.onNext(DataEvent(DataState.LOADED, moment = now(), data = groups))
                            // Shutdown comes after the last use of the realm thread in this
                            // callback, and it lets running tasks finish rather than interrupting
                            // them.
                            worketThreads.shutdown()
                            realmThread.shutdown()

                            // The flag is cleared last, so a sync requested by a subscriber while
                            // it handles the LOADED event is still ignored by the guard.
                            syncRequestProcessingInProgress = false
                        },
                        { e ->
                            Timber.e(e, "Ошибка при синхронизации контрагентов - ${currentThreadInfo()}")
                            // если произошла ошибка при синхронизации, то выполнение транзакции прерывается с отменой
                            // всех накопленных изменений
                            try {
                                // Cancelling discards every deletion and save made in this sync,
                                // including those from a retry, so the database keeps the groups
                                // it had before.
                                if (realm?.isInTransaction ?: false) realm?.cancelTransaction()
                            } catch (e2 : Exception) {
                                Timber.e(e2, "Ошибка при cancelTransaction() - ${currentThreadInfo()}")
                            }
                            try {
                                // Each cleanup step catches its own exception, so the ERROR event
                                // below is still emitted and the flag is still cleared.
                                if (realm != null && !realm!!.isClosed) realm!!.close()
                            } catch (e2 : Exception) {
                                Timber.e(e2, "Ошибка при close() - ${currentThreadInfo()}")
                            }
                            // The load moment is cleared the same way forceReload clears it before
                            // a sync.
                            contractorsDao.clearLoadMoment()
                            // Subscribers waiting in syncContractors receive this error through
                            // onError.
                            contractorsSubject.onNext(DataEvent(DataState.ERROR, now(), error = e))
                            worketThreads.shutdown()
                            realmThread.shutdown()

                            syncRequestProcessingInProgress = false
                        })
    }

    /**
     * удаляем из БД устаревшие данные, возвращает переданный [synchData]
     */
    private fun deleteOldContractorsFromDb(realm: Realm, synchData: ContractorsGroupSynchData)
            : Single<ContractorsGroupSynchData> {
        // Runs on the realm thread, right after the transaction was begun there. Any DAO exception
        // becomes this Single's error, which then reaches the retry predicate.
        return Single.create<ContractorsGroupSynchData> { subscriber ->
            try {
                val toDeleteGroups = synchData.localOutdatedGroupsInfo
                contractorsDao.deleteGroupsInCurrentTransaction(realm, toDeleteGroups)
                subscriber.onSuccess(synchData)
            } catch (e : Exception) {
                subscriber.onError(e)
            }
        }
    }

    /**
     * загружает контрагентов новых и измененных групп и сохраняет их в БД, возвращает переданный [data]
     */
    private fun loadAndSaveNewAndUpdated(realm: Realm,
                                         data: ContractorsGroupSynchData,
                                         scheduler: Scheduler): Single<ContractorsGroupSynchData> {
        // Succeeds only after every group has been loaded and saved, and one failed group fails
        // the whole step. With no new or changed groups, toList emits an empty list and the Single
        // succeeds right away.
        return Single.create<ContractorsGroupSynchData> { subscriber ->
            val serverGroups = data.newAndUpdatesServerGroups
            Timber.d("... loading new and updated groups [${serverGroups.map { it.id }}]...")
            // Downloads may run concurrently through flatMap, while each save is moved to the
            // given realm scheduler, so every write uses the Realm on its own thread.
            Observable.from(serverGroups)
                    .flatMap { doLoadContractorsInGroup(it) }
                    .observeOn(scheduler)
                    .flatMap { doSaveGroupInDb(realm, it) }
                    .toList()
                    .subscribe({ subscriber.onSuccess(data) }, { e -> subscriber.onError(e) })
        }
    }



    /**
     * Загружает с сервера контрагентов в группе
     */
    private fun doLoadContractorsInGroup(group: ContractorsGroup): Observable<ContractorsGroup> {
        // The regions filter is read once per group, when its load is built, and applied to every
        // contractor of that group.
        val regionsFilter = currentUserParamsStorage.userParams.regionsFilter

        // помещаем список контрагентов в группу и возвращаем ее
        return Observable.combineLatest(
                Observable.just(group),
                contractorsApi.loadContractors(group.id!!, buildTypesParamValue())
                        .map(CheckGroupsServerResult)
                        .toObservable()
                        .flatMap(ContractorsGroupItemsObservable)
                        .flatMap(GroupToContractorsObservable)
                        .filter { it.name != null }
                        .map { it.updateCalculatedFields() }
                        .map{ fixedContractor ->
                            if (regionsFilter?.id ?: "all" == "all") {
                                // A null filter, or a filter whose id is "all", leaves every
                                // contractor in the filter. Contractors without a name are
                                // skipped, and the others get their calculated fields before they
                                // are flagged.
                                fixedContractor
                            } else fixedContractor.checkForRegionsFilter(regionsFilter)
                        }
                        .toList()
        ) { loadedGroup, contractorsList -> loadedGroup.addContractors(contractorsList) }
    }

    // сохраняет группу контрагентов в БД
    private fun doSaveGroupInDb(realm: Realm, group: ContractorsGroup) : Observable<ContractorsGroup> {
        // Called on the realm thread. The group is written into the open transaction, which
        // syncServerAndLocalData later commits or cancels.
        return contractorsDao.saveContractorsGroupInTransaction(realm, group)
    }

    fun prepareContractorPayment(contractor: Contractor,
                                 amount: Long,
                                 currency: String,
                                 source: BankProductInfo,
                                 templateId: String?,
                                 accrualId: String?,
                                 contractorParameterValues: Map<String, String>
    ): Single<ContractorPayOperation> =
            contractorsApi.contractorPayPrepare(
                    contractor = contractor.id ?: "",
                    amount = amount,
                    currency = currency,
                    srcAccount = source.accountNumber ?: "",
                    srcCard = source.hashedCardNumber ?: "",
                    idBlank = source.idBlank ?: "",
                    templateId = templateId ?: "",
                    accrualId = accrualId ?: "",
                    fields = contractorParameterValues)
                    .map(PrepareContractorPaymentFunc)

    fun getFee(paymentData: ContractorPaymentData): Observable<FeeValue> {
        // Sends the same fields as prepareContractorPayment except the template and accrual. The
        // response passes CheckFeeServerResult before FeeToDomain, and the result is exposed as an
        // Observable that emits one value.
        return contractorsApi.getFee(
                contractor = paymentData.contractor?.id ?: "",
                amount = paymentData.amount,
                currency = paymentData.currency,
                srcAccount = paymentData.source?.accountNumber ?: "",
                srcCard = paymentData.source?.hashedCardNumber ?: "",
                idBlank = paymentData.source?.idBlank ?: "",
                fields = paymentData.paramsValuesMap)
                .map(CheckFeeServerResult)
                .map(FeeToDomain)
                .toObservable()
    }

    /**
     * Only the transaction id is passed as is; a missing PIN hash or OTP code is sent as an empty
     * string. Once CheckPayOperationServerResult passes, the contractor's usage is saved and
     * increaseRateUs runs; if the check fails, both are skipped.
     */
    fun executeContractorPayment(executeOperationParams: ExecuteOperationParams, contractorId: String, groupId: String): Single<ContractorPayOperation> = contractorsApi.executeTransfer(
            executeOperationParams.aPinHash ?: "",
            executeOperationParams.otpCode ?: "",
            executeOperationParams.transactionId)
            .map(CheckPayOperationServerResult)
            .doOnSuccess { saveFrequentContractorInfo(contractorId, groupId) }
            .doOnSuccess {increaseRateUs(currentUserParamsStorage) }


    /**
     * Read from the DAO on every access; nothing is cached here.
     */
    val mobileContractorsGroupId : String?
        get() = contractorsDao.getMobileContractorsGroupId()


    fun isNotEmpty() = contractorsDao.isNotEmpty()


    fun getContractorGroupsIcons(): Single<Map<String, String>> = contractorsDao.loadContractorGroupsIcons()


    fun getGroupIdsForContractors(contractorIds : List<String>) =
            contractorsDao.getGroupIdsForContractors(contractorIds)


    fun getContractorIdByPhone(phoneNumber: String): Single<Contractor?> {
        // The id comes from the server, and the contractor itself is then looked up in the local
        // store by that id.
        return contractorsApi.getContractorIdByPhone(phoneNumber)
                .map(CheckContractorIdServerResult)
                .flatMap {
                    getContractorById(it.value!!)
                }

    }


    fun findContractorInfoByPhone(phoneNumber: String): io.reactivex.Single<TheResult<Contractor>> {
        // Unlike getContractorIdByPhone, a failed local lookup becomes an error result through
        // ThrowableToErrorResult. Errors from the server call or from CheckSingleValueServerResult
        // still fail the returned RxJava 2 Single.
        return RxJavaInterop.toV2Single(contractorsApi.getContractorIdByPhone(phoneNumber)
                .map(CheckSingleValueServerResult)
                .flatMap { singleValue ->
                    getContractorById(singleValue.value ?: "")
                            .map(ContractorToResult)
                            .onErrorReturn(ThrowableToErrorResult)
                })

    }

    // -------------------------------------------------- Избранные контрагенты -------------------------------------------------

    private fun saveFrequentContractorInfo(contractorId: String, groupId: String) {
        // Keeps one record per contractor id: an existing record is updated, and otherwise a new
        // one is created with a random UUID. Each call adds one to timesUsed and stores the
        // current session login and the group id.
        val contractorInfo = frequentContractorInfoDao.getFrequentContractorInfo(contractorId)
                ?: FrequentContractorInfo().apply {
                    id = UUID.randomUUID().toString()
                }
        contractorInfo.apply {
            login = sessionManager.sessionLogin()
            this.contractorId = contractorId
            this.groupId = groupId
            timesUsed++
        }
        frequentContractorInfoDao.saveFrequentContractorInfo(contractorInfo)
    }


// --------------------------------------------------- обработчик фильтра по регионам ------------------------------------------------------------------

    fun rebuildByRegionsFilter(): Completable {
        // Reindexes only when the user's filter id differs from the id the stored index was built
        // for. For example, filter f2 with index f1 recomputes every contractor's flag, while f1
        // with f1, or no filter with no index, completes at once.
        val regionsFilter = currentUserParamsStorage.userParams.regionsFilter
        val filterId = regionsFilter?.id
        val indexedByFilterId = contractorsDao.getContractorsDataInfo().indexedByRegionsFilterId
        Timber.d("... rebuildByRegionsFilter")
        Timber.d("... ...          filterId: $filterId")
        Timber.d("... ...     filterRegions: ${regionsFilter?.regionCodes}")
        Timber.d("... ... indexedByFilterId: $indexedByFilterId")
        if(filterId == null && indexedByFilterId == null)
            return Completable.complete()
        if (filterId == indexedByFilterId)
            return Completable.complete()
        Timber.d("... ...          indexing...")
        // Filled from the io thread by doOnNext and written in a single DAO call only after every
        // group's contractors have been seen. If any step fails, nothing is saved.
        val contractorInFilter = hashMapOf<String, Boolean>()
        // Goes through loadContractorGroups, so it may start a sync or wait for one, and then
        // reads each group's contractors without the regions or frequent restrictions.
        return loadContractorGroups()
                .subscribeOn(Schedulers.io())
                .flatMapObservable {
                     Observable.from(it)
                }
                .flatMapSingle {group  ->
                     getContractors(
                                    group.id ?: "",
                                    inRegionsFilterOnly = false,
                                    frequentOnly = false)
                }
                .flatMap { contractors ->
                    Observable.from(contractors)
                }
                .doOnNext { contractor->
                    if (regionsFilter?.id == "all") {
                        // Every contractor is in the "all" filter. Otherwise each contractor gets
                        // the result of its own regions check, so ones that fail are stored as
                        // out of the filter.
                        contractorInFilter[contractor.id!!] = true
                    } else {
                        contractorInFilter[contractor.id!!] = contractor.checkForRegionsFilter(regionsFilter).isValidForRegionsFilter
                    }
                }
                .doOnCompleted {  contractorsDao.saveFilterByRegionsResult(regionsFilter, contractorInFilter)   }
                .toCompletable()
    }
}
