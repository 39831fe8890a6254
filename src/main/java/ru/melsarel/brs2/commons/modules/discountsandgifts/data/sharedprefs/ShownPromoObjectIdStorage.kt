package ru.melsarel.brs2.commons.modules.discountsandgifts.data.sharedprefs

import java.util.ArrayList

import rx.Completable
import rx.Single

/**
 * хранилище ID "увиденных" РП на уровне клиента
 */
interface ShownPromoObjectIdStorage {

    /**
     * Private to the interface, so implementations cannot reach it.
     */
    companion object {
        private val NULL_LIST = ArrayList<String>()
    }

    /**
     * Загрузить список [id] - "увиденных" РП
     */
    fun loadShownPromoObjectIdList(login: String): Single<List<String>>

    /**
     * Добавить [id] в список "увиденных" РП
     */
    fun addShownPromoObjectId(login: String, id: String): Completable

    /**
     * Добавить [ids] в список "увиденных" РП, не участвующих в счетчике новизны
     */
    fun excludeFromNoveltyCounter(login: String, ids: List<String>): Completable
}
