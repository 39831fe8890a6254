/*
 * Keeps a running count of new promo objects, stored locally and topped up from the server.
 * getNoveltyCount reads the stored record first and asks the storage whether it has expired. If it
 * has, it requests IDs using the stored request timestamp, adds their number to the stored count
 * and saves the server's new timestamp. clearNoveltyCounter sets the count to zero, and
 * invalidateStoredData hands off to the storage.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020novelty.data

import io.reactivex.Completable
import io.reactivex.Single
import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.mobbank.modules.discounts2020novelty.data.server.api.NoveltyCounterApi
import ru.melsarel.brs2.mobbank.modules.discounts2020novelty.data.server.model.toDomain
import ru.melsarel.brs2.mobbank.modules.discounts2020novelty.data.storage.NoveltyCounterStorage
import ru.melsarel.brs2.mobbank.modules.discounts2020novelty.data.storage.model.NoveltyCounterData
import ru.melsarel.brs2.mobbank.modules.discounts2020novelty.domain.repository.NoveltyCounterRepository

class NoveltyCounterRepositoryImpl(
    private val noveltyCounterStorage: NoveltyCounterStorage,
    private val api: NoveltyCounterApi
) : NoveltyCounterRepository {

    private val logger = Logger(5, "NOVELTY_REPOSITORY")

    init {
        logger.d("init")
    }

    override fun getNoveltyCount(): Single<Int> {
        logger.d("getNoveltyCount")
        // An error from the storage load reaches the caller. Only the server path below falls back
        // to the stored count.
        return loadFromStorage()
            .flatMap { dataFromStorage ->
                val isExpired = noveltyCounterStorage.isExpired()
                logger.d("... isExpired: $isExpired")
                if (!isExpired) {
                    Single.just(dataFromStorage.count)
                } else {
                    // For example, a stored count of 3 plus 2 IDs from the server is saved and
                    // returned as 5.
                    loadFromServerAndSave(dataFromStorage)
                }
            }
    }

    private fun loadFromStorage(): Single<NoveltyCounterData> {
        logger.d("loadFromStorage")
        return noveltyCounterStorage.load()
    }

    private fun loadFromServerAndSave(
        dataFromStorage: NoveltyCounterData
    ): Single<Int> {
        logger.d("loadFromServerAndSave")
        // The stored requestTimeStamp is sent as the timestamp field, and the action query keeps
        // its default.
        return api.loadNewPromoObjectIdList(onlyTargeted = true, timestamp = dataFromStorage.requestTimeStamp)
            .map { checkForServerResultError(it) }
            .map { it.toDomain() }
            .flatMap { loadResultData ->
                noveltyCounterStorage.save(
                    dataFromStorage.copy(
                        requestTimeStamp = loadResultData.timeStamp,
                        count = dataFromStorage.count + loadResultData.count
                    )
                )
            }
            .map { it.count }
            .doOnError { loadError -> logger.e(loadError) }
            // On any failure fall back to the stored count
            .onErrorReturn {
                dataFromStorage.count
            }
    }

    override fun clearNoveltyCounter(): Completable {
        logger.d("clearNoveltyCounter")
        return noveltyCounterStorage.load()
            .flatMap {
                // Only the count is reset. requestTimeStamp is kept, so the next refresh still
                // sends the last timestamp the server returned.
                noveltyCounterStorage.save(
                    it.copy(
                        lastReceivedTimeStamp = it.lastReceivedTimeStamp,
                        count = 0
                    )
                )
            }
            .ignoreElement()
    }

    override fun invalidateStoredData(): Completable {
        logger.d("invalidateStoredData")
        return noveltyCounterStorage.invalidate()
    }
}
