package ru.melsarel.brs2.commons.modules.bankproducts.injection

import io.realm.Realm

import javax.inject.Provider

import kotlin.io.use

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductOrder

import timber.log.Timber

/**
 * Dao для порядка расположения блоков банковских продуктов.
 *
 * @property realmProvider Поставщик [Realm]
 */
class BankProductsOrderDao(private val realmProvider: Provider<Realm>) {

    /**
     * Получить порядок расположения блока с [идентификатором блока][idBlank].
     *
     * Если порядок не задан, то возвращается null.
     */
    fun getOrderFor(idBlank: String): Int? {
        // use closes this Realm instance even on the early return, so a managed BankProductOrder
        // must not be read after the block; only the Int is returned.
        realmProvider.get().use { realm ->
            return realm.where(BankProductOrder::class.java)
                .equalTo("idBlank", idBlank)
                .findFirst()
                ?.itemOrder
        }
    }

    /**
     * Сохранить в БД новый порядок.
     *
     * @param values Последовательность пар (Идентификатор, Порядок)
     */
    fun saveOrder(values: Map<String, Int>) {
        // values is a Map, so each block id appears at most once per save.
        Timber.v("... saveOrder")
        realmProvider.get().use { realm ->
            realm.executeTransaction {
                // insertOrUpdate inside one transaction writes all orders or none; existing rows
                // for ids not in values stay unchanged.
                values.forEach { (idBlank, itemOrder) ->
                    realm.insertOrUpdate(BankProductOrder(idBlank, itemOrder))
                }
            }
        }
    }
}
