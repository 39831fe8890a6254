package ru.melsarel.brs2.commons.modules.discountsandgifts.data.sharedprefs

import java.util.ArrayList

import ru.melsarel.brs2.commons.modules.discountsandgifts.data.repository.params.LoadNewPromoObjectsServerParams

/**
 * хранилище ID новых РП на уровне клиента
 */
internal interface NewPromoObjectsIdsStorage {

    companion object {
        /**
         * Shared mutable instance returned for "no data"; callers must not add to it.
         */
        val NULL_LIST = ArrayList<String>()
    }

    /**
     * сохранить [items] для [login] и [params]
     */
    fun save(login: String, params: LoadNewPromoObjectsServerParams, items: List<String>)

    /**
     * загрузить список Ids для [params]
     * либо [NULL_LIST], если
     * * записи для [login] нет,
     * * данные сохранены для других [params]
     * * данные устарели см. [DataTimeoutPeriod.NEW_PROMOOBJECTS_IDS_LIST]
     */
    fun load(login: String, params: LoadNewPromoObjectsServerParams): List<String>
}
