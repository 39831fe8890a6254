/*
 * Stores payments-home menu items and a per-category load state in Realm, and exposes each
 * operation as an RxJava Single or Completable whose work runs on subscription. Each public method
 * gets a Realm from the provider and hands it to a private helper of the same name; writes go
 * through useInTransaction, reads through use. Items live as two Realm types, plain rows and
 * aggregate rows, which loadItems converts, merges and re-sorts. Saving a category replaces all of
 * its items and marks it loaded, while deleting marks it not loaded.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.data.database.dao

import io.reactivex.Completable
import io.reactivex.Single
import io.realm.Realm
import io.realm.RealmResults
import javax.inject.Provider
import ru.melsarel.brs2.commons.functions.use
import ru.melsarel.brs2.commons.functions.useInTransaction
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.data.database.model.AggregateMenuItemInfoDb
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.data.database.model.MenuDataStateDb
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.data.database.model.toDb
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.data.database.model.toDomain
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.data.database.model.MenuItemInfoDb
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.data.database.model.converters.MenuItemInfoFromDbConverter
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.data.database.model.converters.MenuItemInfoToDbConverter
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.MenuDataCategory
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.datastate.MenuDataState
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.AggregateMenuItemInfo
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.BaseMenuItemInfo
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.MenuItemInfo

class MenuItemInfoDaoImpl(
        private val realmProvider: Provider<Realm>,
        private val fromDbConverter: MenuItemInfoFromDbConverter,
        private val toDbConverter: MenuItemInfoToDbConverter
) : MenuItemInfoDao {
    private val logger = LoggerFactory.createLogger(3, "MENU_ITEM_DAO")

    override fun loadDataState(category: MenuDataCategory): Single<MenuDataState> {
        // fromCallable defers the Realm access until subscription, so it runs on whatever
        // scheduler the caller subscribes on.
        return Single.fromCallable {
            realmProvider.use {
                loadDataState(it, category)
            }

        }
    }

    private fun loadDataState(realm: Realm, category: MenuDataCategory): MenuDataState {
        logger.d("loadDataState for ${category.name}")
        // The match is on the enum name string, and a category with no stored row yields
        // createNotLoaded, so a category never saved reads as not loaded.
        return realm.where(MenuDataStateDb::class.java)
                .equalTo("category", category.name)
                .findFirst()
                ?.toDomain()
                ?: MenuDataState.createNotLoaded(category)
    }

    override fun saveDataState(dataState: MenuDataState): Completable {
        return Completable.fromCallable {
            realmProvider.useInTransaction {
                saveDataState(it, dataState)
            }
        }
    }

    private fun saveDataState(realm: Realm, state: MenuDataState) {
        logger.d("saveDataState $state")
        // insertOrUpdate is used so that saving a state for a category that already has one does
        // not fail on an existing object.
        realm.insertOrUpdate(state.toDb())
    }

    override fun loadItems(category: MenuDataCategory): Single<List<BaseMenuItemInfo>> {
        return Single.fromCallable {
            realmProvider.use { realm ->
                category.name
                // Conversion happens inside the block, so the returned list holds domain objects
                // rather than live RealmResults.
                val main = loadNonAggregatedMenuItems(realm, category).map(fromDbConverter::invoke)
                val aggregated = loadAggregatedMenuItems(realm, category).map(fromDbConverter::invoke)
                (main + aggregated).toMutableList().apply {
                    // Each query is sorted by order, but the concatenation is not: plain orders
                    // 1,4 plus aggregate order 2 give 1,4,2 until this yields 1,2,4. sortBy is
                    // stable, so on equal orders plain items stay ahead of aggregates.
                    sortBy { it.order }
                }
            }
        }
    }

    override fun saveItems(category: MenuDataCategory, menuItems: List<BaseMenuItemInfo>): Single<MenuDataState> {
        return Single.fromCallable {
            // This initial value is returned only if the transaction lambda never assigns
            // nextState.
            var nextState = MenuDataState.createNotLoaded(category)
            realmProvider.useInTransaction {
                nextState = saveItems(it, category, menuItems)
            }
            nextState
        }
    }

    private fun saveItems(realm: Realm, category: MenuDataCategory, list: List<BaseMenuItemInfo>): MenuDataState {
        logger.d("saveItems for $category")

        // Deleting first makes a save a full replacement: items missing from the new list are gone
        // afterwards, and the plain insert calls below do not clash with old rows.
        deleteAllMenuItems(realm, category)

        // Entries that are neither MenuItemInfo nor AggregateMenuItemInfo are dropped without
        // notice.
        val nonAggregated = list.filterIsInstance<MenuItemInfo<*>>()
                .map { toDbConverter(it, category, false) }
        val aggregated = list.filterIsInstance<AggregateMenuItemInfo>()
                .map { toDbConverter(it, category) }

        realm.insert(nonAggregated)
        realm.insert(aggregated)

        // The loaded state is written in the same transaction as the items, replacing the
        // not-loaded state that deleteAllMenuItems just wrote.
        val nextState = MenuDataState.createLoaded(category)
        saveDataState(realm, nextState)
        return nextState
    }

    override fun deleteItems(category: MenuDataCategory): Single<MenuDataState> {
        return Single.fromCallable {
            var nextState = MenuDataState.createNotLoaded(category)
            realmProvider.useInTransaction {
                nextState = deleteAllMenuItems(it, category)
            }
            nextState
        }
    }

    /**
     * Returns the not-loaded state, which deleteItems passes on and saveItems discards.
     */
    private fun deleteAllMenuItems(realm: Realm, category: MenuDataCategory): MenuDataState {
        logger.d("deleteAllMenuItems for $category")

        loadNonAggregatedMenuItems(realm, category)
                .forEach { deleteMenuItem(it) }

        loadAggregatedMenuItems(realm, category)
                .forEach { deleteMenuItem(it) }

        val nextState = MenuDataState.createNotLoaded(category)
        saveDataState(realm, nextState)
        return nextState
    }

    private fun deleteMenuItem(db: MenuItemInfoDb) {
        logger.v("... deleteMenuItem: ${db.getCaption()}")
        // Child objects are deleted before the parent row, because a deleted Realm object's fields
        // can no longer be read.
        db.getIconData().deleteFromRealm()
        db.getItemData().deleteFromRealm()
        db.deleteFromRealm()
    }

    private fun deleteMenuItem(db: AggregateMenuItemInfoDb) {
        logger.v("... deleteAggregatedMenuItem: ${db.caption}")
        // Snapshots are iterated because deleting the elements of a live list while walking it
        // would change the list under the loop; each nested item is removed with its icon and item
        // data.
        db.stateServiceAccrualItems?.createSnapshot()?.forEach(::deleteMenuItem)
        db.contractorAccrualItems?.createSnapshot()?.forEach(::deleteMenuItem)
        db.gisZkhAccrualItems?.createSnapshot()?.forEach(::deleteMenuItem)
        db.invoiceItems?.createSnapshot()?.forEach(::deleteMenuItem)
        db.deleteFromRealm()
    }

    private fun loadNonAggregatedMenuItems(realm: Realm, category: MenuDataCategory): RealmResults<MenuItemInfoDb> {
        // Rows with isAggregated true are skipped here; in this class they are deleted only
        // through an aggregate's lists.
        return realm.where(MenuItemInfoDb::class.java)
                .equalTo("category", category.name)
                .equalTo("isAggregated", false)
                .sort("order")
                .findAll()
    }

    private fun loadAggregatedMenuItems(realm: Realm, category: MenuDataCategory): RealmResults<AggregateMenuItemInfoDb> {
        return realm.where(AggregateMenuItemInfoDb::class.java)
                .equalTo("category", category.name)
                .sort("order")
                .findAll()
    }
}
