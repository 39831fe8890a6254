/*
 * Reads one category's stored data state. LoadStoredMenuData reads the same state through
 * loadDataState to take its id.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudatastate

import io.reactivex.Single
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.MenuDataCategory
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.datastate.MenuDataState
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.repository.MenuItemDataRepository

/**
 * Загружает состояние данных меню заданной категории
 */
class LoadMenuDataState(
    private val repository: MenuItemDataRepository
) {

    /**
     * @return состояние данных в виде [MenuDataState]
     */
    operator fun invoke(category: MenuDataCategory): Single<MenuDataState> {
        // No mapping or error handling is applied, so a failed read reaches the subscriber as an
        // error.
        return repository.loadDataState(category)
    }
}
