/*
 * Keeps the novelty counter in the current user's shared preferences, under three data keys plus a
 * separate last-save time. Load and save run inside Single.fromCallable, so nothing is read or
 * written until subscription. Each save records the save time, which isExpired compares against a
 * 30-minute window. Invalidate zeroes the count and resets that time to 0.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020novelty.data.storage

import io.reactivex.Completable
import io.reactivex.Single

import ru.melsarel.brs2.commons.functions.now
import ru.melsarel.brs2.commons.modules.appprefsregistry.CurrentUserPrefsRegistry
import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.mobbank.modules.discounts2020novelty.data.storage.model.NoveltyCounterData

class NoveltyCounterStorageImpl(
    private val userPrefsRegistry: CurrentUserPrefsRegistry
) : NoveltyCounterStorage {

    companion object {
        private const val KEY_REQUEST_TIME_STAMP = "novelty.requestTimeStamp"
        private const val KEY_LAST_TIME_STAMP = "novelty.lastTimeStamp"
        private const val KEY_COUNT = "novelty.count"

        private const val KEY_MODIFIED_AT = "novelty.modifiedAt"
        /**
         * 60 * 30 * 1000 = 1,800,000 ms, which is 30 minutes.
         */
        private const val MODIFIED_AT_MAX_INTERVAL = 60 * 30 * 1000L
    }


    private val logger = Logger(tag = "NOVELTY_STORAGE")

    init {
        logger.d("init")
    }

    // Time of the last save; 0 when nothing was stored yet or after invalidation
    private var modifiedAt: Long
        get() = with(userPrefsRegistry.sharedPrefs) {
            // A missing key yields null, which the elvis operator turns into 0, the same value as
            // the getLong default.
            if (contains(KEY_MODIFIED_AT)) getLong(KEY_MODIFIED_AT, 0L) else null
        } ?: 0L
        set(value) {
            logger.d("set modifiedAt: $value")
            val editor = userPrefsRegistry.sharedPrefs.edit()
            editor.putLong(KEY_MODIFIED_AT, value)
            editor.apply()
        }

    override fun isExpired(): Boolean {
        // The comparison is strict, so a save exactly 1,800,000 ms ago still counts as fresh.
        return (now() - modifiedAt) > MODIFIED_AT_MAX_INTERVAL
    }

    override fun load(): Single<NoveltyCounterData> {
        return Single.fromCallable {
            logger.d("load")
            with(userPrefsRegistry.sharedPrefs) {
                // Missing keys give null timestamps and a count of 0.
                val result = NoveltyCounterData(
                    getString(KEY_REQUEST_TIME_STAMP, null),
                    getString(KEY_LAST_TIME_STAMP, null),
                    getInt(KEY_COUNT, 0)
                )
                logger.d("... result: $result")
                result
            }
        }
    }

    /**
     * The current time becomes the modifiedAt stored with this data.
     */
    override fun save(data: NoveltyCounterData): Single<NoveltyCounterData> = doSave(data, now())

    private fun doSave(data: NoveltyCounterData, modifiedAt: Long): Single<NoveltyCounterData> {
        return Single.fromCallable {
            logger.d("doSave $data, modifiedAt: $modifiedAt")
            with(userPrefsRegistry.sharedPrefs.edit()) {
                putString(KEY_REQUEST_TIME_STAMP, data.requestTimeStamp)
                putString(KEY_LAST_TIME_STAMP, data.lastReceivedTimeStamp)
                putInt(KEY_COUNT, data.count)

                apply()
            }.also {
                // The parameter shadows the property, so this. routes the assignment through the
                // setter, which writes the time with its own editor after the data editor applies.
                this.modifiedAt = modifiedAt
            }
            data
        }
    }

    override fun invalidate(): Completable {
        logger.d("invalidate")
        // Nothing happens until the returned Completable is subscribed, though the log above fires
        // at call time. Timestamps stay as loaded, and only the count and modifiedAt are zeroed.
        return load()
                .map { it.copy(count = 0) }
                .flatMap { doSave(it, 0) }
                .ignoreElement()
    }
}
