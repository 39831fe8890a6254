package ru.melsarel.brs2.mobbank.modules.offers2.blanks.data.database.dao

import io.reactivex.Completable
import io.reactivex.Single
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.domain.model.OfferBlank

/**
 * Local store for the blank directory. Each call returns a deferred Rx source, so nothing runs
 * until it is subscribed.
 */
interface OfferBlanksDao {

    /**
     * Сохранить в БД справочник бланков
     */
    fun save(items: List<OfferBlank>): Single<List<OfferBlank>>

    /**
     * Загрузить из БД справочник бланков
     */
    fun load(): Single<List<OfferBlank>>

    /**
     * Удалить из БД все бланки
     */
    fun clear(): Completable

}
