package ru.melsarel.brs2.mobbank.modules.contactlist.data.db.dao

import io.reactivex.Completable
import io.reactivex.Single

import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.LruContactItem

/**
 * Store of "frequently used" contacts; load returns the current list, add and delete change it.
 */
interface LruContactsDao {
    /**
     * Добавить в список "часто используемых"
     */
    fun add(item: LruContactItem): Completable

    /**
     * Удалить из списка "часто используемых"
     */
    fun delete(items: List<LruContactItem>): Completable

    /**
     * Загрузить из списка "часто используемых"
     */
    fun load(): Single<List<LruContactItem>>
}
