/*
 * Declares Rx persistence operations for menu items and their data state, each keyed by a
 * MenuDataCategory. Saving or deleting items emits the category's resulting MenuDataState, while
 * saveDataState only signals completion.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.data.database.dao

import io.reactivex.Completable
import io.reactivex.Single

import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.MenuDataCategory
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.datastate.MenuDataState
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.BaseMenuItemInfo

interface MenuItemInfoDao {
    fun loadItems(category: MenuDataCategory): Single<List<BaseMenuItemInfo>>
    fun loadDataState(category: MenuDataCategory): Single<MenuDataState>
    fun saveItems(category: MenuDataCategory, items: List<BaseMenuItemInfo>): Single<MenuDataState>
    fun deleteItems(category: MenuDataCategory): Single<MenuDataState>
    fun saveDataState(dataState: MenuDataState): Completable
}
