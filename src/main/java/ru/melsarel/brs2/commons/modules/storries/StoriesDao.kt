package ru.melsarel.brs2.commons.modules.storries

import io.realm.Realm
import io.realm.Sort

import javax.inject.Provider

import ru.melsarel.brs2.commons.modules.core.dao.StoredDataInfoDao
import ru.melsarel.brs2.mobbank.modules.stories.StoriesPreferences

import rx.Single

import timber.log.Timber

class StoriesDao(
    val realmProvider: Provider<Realm>,
    private val storedDataInfoDao: StoredDataInfoDao,
    private val storiesPreferences: StoriesPreferences
) {

    /**
     * Delegates the freshness check to StoredDataInfoDao, passing Story as the key and 60 as its
     * limit.
     */
    fun isSavedDataExpired(): Boolean =
        storedDataInfoDao.isStoredDataExpired(Story::class.java, 60L)

    /**
     * Replaces the whole stored set in one transaction and records the load moment there too, so
     * the data and its timestamp change together. The result is then re-read in display order.
     */
    fun save(data: List<Story>): Single<List<Story>> =
        Single.fromCallable {
            Timber.d("save Stories")
            realmProvider.get().use { realm ->
                realm.executeTransaction {
                    // Wiping first means stories missing from the new response don't linger;
                    // slides are deleted explicitly because deleting Story objects doesn't remove
                    // the objects they link to.
                    realm.delete(Story::class.java)
                    realm.delete(StorySlide::class.java)
                    realm.insertOrUpdate(data)
                    storedDataInfoDao.saveLoadMomentInTransaction(realm, Story::class.java)
                }
            }
            // Runs after the transaction's Realm is closed and opens its own instance.
            loadAllItems()
        }

    fun loadAll(): Single<List<Story>> = loadAllItems()
        .let { result -> Single.just(result) }

    /**
     * Builds the display order in three groups, each sorted by orderNumber ascending: stories with
     * disableReadState true, then unread stories, then read ones. For example, A (disabled, order
     * 5), B (read, order 1) and C (unread, order 9) come out as A, C, B. copyFromRealm detaches
     * the objects so they stay usable after the Realm closes.
     */
    private fun loadAllItems(): MutableList<Story> {
        val result = ArrayList<Story>(0)
        realmProvider.get().use { realm ->
            if (realm.where(Story::class.java).count() > 0) {
                val disableReadStateItems = realm.where(Story::class.java).equalTo("disableReadState", true)
                    .sort("orderNumber", Sort.ASCENDING)
                    .findAll()
                    .takeIf { it.isNotEmpty() }
                    ?.let { realm.copyFromRealm(it) }
                if (disableReadStateItems != null) {
                    result.addAll(disableReadStateItems)
                }

                // notEqualTo(true) also matches a null disableReadState, so those stories are
                // ranked by read state.
                val enableReadStateItems = realm.where(Story::class.java).notEqualTo("disableReadState", true)
                    .sort("orderNumber", Sort.ASCENDING)
                    .findAll()
                    .takeIf { it.isNotEmpty() }
                    ?.let { realm.copyFromRealm(it) }
                    ?: emptyList()
                val enableNotReadStateItems = enableReadStateItems.filter { !storiesPreferences.isRead(it) }
                val enableReadStateEnabledItems = enableReadStateItems.filter { storiesPreferences.isRead(it) }
                result.addAll(enableNotReadStateItems)
                result.addAll(enableReadStateEnabledItems)
            }
        }
        return result
    }

    companion object {
        /**
         * Calls realm.delete directly, so the caller must already be inside a write transaction on
         * this Realm.
         */
        fun clear(realm: Realm, storedDataInfoDao: StoredDataInfoDao) {
            realm.delete(Story::class.java)
            realm.delete(StorySlide::class.java)
            storedDataInfoDao.clearLoadMomentInTransaction(realm, Story::class.java)
        }
    }
}
