/*
 * Serves menu data per category by passing persisted data (items and data state) straight to the
 * DAO. The per-category load progress is kept only in an in-memory EnumMap owned by this instance.
 * invalidateData is a read-modify-write: it loads the stored state, sets isInvalidated, and saves
 * it back. The load-state getter and setter are deferred with fromCallable/fromAction, so the map
 * is read or written only when the returned Rx source is subscribed. Load progress is not
 * persisted, so a new instance starts every seeded category as INACTIVE.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.data.repository

import io.reactivex.Completable
import io.reactivex.Single
import java.util.EnumMap

import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.data.database.dao.MenuItemInfoDao
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.MenuDataCategory
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.datastate.MenuDataLoadState
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.datastate.MenuDataLoadState.INACTIVE
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.datastate.MenuDataState
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.BaseMenuItemInfo
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.repository.MenuItemDataRepository

class MenuItemDataRepositoryImpl(
    private val menuItemsDao: MenuItemInfoDao,
) : MenuItemDataRepository {
    private val logger = LoggerFactory.createLogger(3, "MENU_ITEM_REP")
    private val loadStateMap = EnumMap<MenuDataCategory, MenuDataLoadState>(MenuDataCategory::class.java)

    /**
     * Combines the class name with the identity hash in hex so log lines from different repository
     * instances can be told apart.
     */
    private val instanceName = "${javaClass.simpleName} @${Integer.toHexString(hashCode())}"

    /**
     * Seeds the four known categories as INACTIVE. Any category not set here or through
     * setLoadProcessState still reads as INACTIVE through the fallback in getLoadProcessState.
     */
    init {
        logger.d("Create MenuDataStateRepository $instanceName")
        loadStateMap[MenuDataCategory.PAYMENTS] = INACTIVE
        loadStateMap[MenuDataCategory.CONTACTS] = INACTIVE
        loadStateMap[MenuDataCategory.PERSONAL] = INACTIVE
        loadStateMap[MenuDataCategory.TRANSFERS] = INACTIVE
    }

    override fun loadDataState(category: MenuDataCategory): Single<MenuDataState> {
        return menuItemsDao.loadDataState(category)
    }

    /**
     * If loading the stored state fails, the save is skipped and the error propagates through the
     * returned Completable.
     */
    override fun invalidateData(category: MenuDataCategory): Completable {
        logger.d("invalidateData for $category")
        return menuItemsDao.loadDataState(category)
            .map { it.copy(isInvalidated = true) }
            .flatMapCompletable {
                menuItemsDao.saveDataState(it)
            }
    }

    /**
     * The map lookup runs at subscription time, not when this method is called, so it reflects any
     * setLoadProcessState that completed before subscribing.
     */
    override fun getLoadProcessState(category: MenuDataCategory): Single<MenuDataLoadState> {
        return Single.fromCallable {
            logger.d("getLoadProgressState $instanceName")
            loadStateMap[category] ?: INACTIVE
        }
    }

    /**
     * Nothing changes until the Completable is subscribed; calling this without subscribing leaves
     * the stored state untouched.
     */
    override fun setLoadProcessState(category: MenuDataCategory, state: MenuDataLoadState): Completable {
        return Completable.fromAction {
            logger.d("setLoadProgressState $category $state")
            loadStateMap[category] = state
        }
    }

    override fun loadMenuItems(category: MenuDataCategory): Single<List<BaseMenuItemInfo>> {
        return menuItemsDao.loadItems(category)
    }

    /**
     * Persisting is delegated entirely to the DAO, and the Single emits the category's
     * MenuDataState that the DAO reports after saving.
     */
    override fun saveMenuItems(category: MenuDataCategory, menuItems: List<BaseMenuItemInfo>): Single<MenuDataState> {
        return menuItemsDao.saveItems(category, menuItems)
    }

    override fun deleteMenuItems(category: MenuDataCategory): Single<MenuDataState> {
        return menuItemsDao.deleteItems(category)
    }
}
