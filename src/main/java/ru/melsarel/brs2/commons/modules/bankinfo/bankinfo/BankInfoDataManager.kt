/*
 * Keeps bank info in step between the server API, the local dao and a record of load moments kept
 * by StoredDataInfoDao. getOrLoadBankInfo and reloadInfo push their progress as DataEvents through
 * subject rather than returning it. Each step emits LOADING first, then LOADED or ERROR. A failed
 * server load falls back to the stored copy. load() is a separate, one-shot path that returns the
 * stored value or fetches it from the server.
 */
package ru.melsarel.brs2.commons.modules.bankinfo.bankinfo

import ru.melsarel.brs2.commons.functions.now
import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.bankinfo.bankinfo.domain.BankInfo
import ru.melsarel.brs2.commons.modules.bankinfo.bankinfo.server.BankInfoApi
import ru.melsarel.brs2.commons.modules.core.dao.StoredDataInfoDao
import ru.melsarel.brs2.commons.modules.core.domain.DataEvent
import ru.melsarel.brs2.commons.modules.core.domain.DataState

import rx.Single
import rx.subjects.BehaviorSubject

import timber.log.Timber

class BankInfoDataManager(
    private var api: BankInfoApi,
    private var dao: BankInfoDao,
    private val storedDataInfoDao: StoredDataInfoDao
) {

    /**
     * Starts in UNKNOWN so subscribers get an event at once; as a BehaviorSubject it replays the
     * latest event to anyone who subscribes later.
     */
    val subject = BehaviorSubject.create(DataEvent<BankInfo>(dataState = DataState.UNKNOWN, moment = now()))

    // Stored info first; falls back to the server when nothing valid is stored
    fun load(): Single<BankInfo> {
        // first stops at the first match, so the server is only called when the db yields the
        // BankInfo.NULL instance (identity check); if both yield it, first signals an error.
        return Single.concat(loadFromDb(), loadFromServer())
            .first { it !== BankInfo.NULL }
            .toSingle()
    }

    private fun loadFromDb(): Single<BankInfo> {
        return dao.load()
    }

    private fun loadFromServer(): Single<BankInfo> {
        // The check runs before saving, so any exception it throws ends the chain before dao.save.
        return api.loadBankInfo()
            .doOnSuccess { checkForServerResultError(it) }
            .flatMap { dao.save(it) }
    }

    fun getOrLoadBankInfo() {
        Timber.d("getOrLoadBankInfo")
        // Expired data goes to the server; otherwise only the stored copy is read.
        if (isStoredDataExpired()) {
            loadAndSaveInfo()
        } else {
            readSavedInfo()
        }
    }

    private fun isStoredDataExpired() = storedDataInfoDao.isStoredDataExpired(BankInfo::class.java, 60)

    /**
     * Same 60 limit as isStoredDataExpired, but measured from the moment the caller passes in.
     */
    fun isCachedDataExpired(moment: Long) =
        storedDataInfoDao.isCachedDataExpired(BankInfo::class.java, moment, 60)

    private fun loadAndSaveInfo() {
        // The load moment stays cleared until a save succeeds, and it is cleared again on failure.
        doClearLoadMoment()
        subject.onNext(DataEvent(DataState.LOADING, now()))
        api.loadBankInfo()
            .map { checkForServerResultError(it) }
            .flatMap { dao.save(it) }
            .subscribe({ info ->
                val currentTimeMillis = System.currentTimeMillis()
                // The moment recorded here is the one sent in the LOADED event, so both carry the
                // same time.
                storedDataInfoDao.saveLoadMoment(BankInfo::class.java, currentTimeMillis)
                subject.onNext(DataEvent(DataState.LOADED, currentTimeMillis, info))
            }, {
                doClearLoadMoment()
                // On any failure, subscribers still get the stored copy, or an ERROR event if
                // reading it fails.
                readSavedInfo()
            })
    }

    fun readSavedInfo() {
        subject.onNext(DataEvent(DataState.LOADING, now()))
        dao.load().subscribe({ info ->
            val savedMoment = storedDataInfoDao.getSavedMoment(BankInfo::class.java)
            subject.onNext(DataEvent(DataState.LOADED, savedMoment, info))
        }, {
            subject.onNext(DataEvent(DataState.ERROR, now(), error = it))
        })
    }

    private fun doClearLoadMoment() {
        storedDataInfoDao.clearLoadMoment(BankInfo::class.java)
    }

    fun reloadInfo() {
        // Skips the expiry check and always goes to the server.
        loadAndSaveInfo()
    }
}
