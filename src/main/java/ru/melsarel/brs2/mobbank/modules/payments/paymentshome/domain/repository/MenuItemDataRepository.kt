package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.repository

import io.reactivex.Completable
import io.reactivex.Single
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.MenuDataCategory
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.datastate.MenuDataLoadState
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.datastate.MenuDataState
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.BaseMenuItemInfo

/**
 * All operations are keyed by MenuDataCategory. Reads return Single, and writes that have no
 * result return Completable.
 */
interface MenuItemDataRepository {

    /**
     * Чтение данных состояния источника данных
     */
    fun loadDataState(category: MenuDataCategory): Single<MenuDataState>

    /**
     * Чтение данных для показа
     */
    fun loadMenuItems(category: MenuDataCategory): Single<List<BaseMenuItemInfo>>

    /**
     * Состояние загрузки данных из dataState
     */
    fun getLoadProcessState(category: MenuDataCategory): Single<MenuDataLoadState>

    /**
     * Состояние загрузки данных из dataState
     */
    fun setLoadProcessState(category: MenuDataCategory, state: MenuDataLoadState): Completable

    /**
     * Сохранение пунктов меню
     */
    fun saveMenuItems(category: MenuDataCategory, dataState: List<BaseMenuItemInfo>): Single<MenuDataState>

    /**
     * Сброс данных для показа
     */
    fun deleteMenuItems(category: MenuDataCategory): Single<MenuDataState>

    /**
     * Очистка данных в menuState
     */
    fun invalidateData(category: MenuDataCategory): Completable
}
