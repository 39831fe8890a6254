/*
 * Reads one category's load-process state from the repository. SetLoadProgressState writes the
 * same value through setLoadProcessState.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudatastate

import io.reactivex.Single
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.MenuDataCategory
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.datastate.MenuDataLoadState
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.repository.MenuItemDataRepository

/**
 * Получает состояние загрузки данных меню выбранной категории
 */
class GetLoadProcessState(
    private val repository: MenuItemDataRepository
) {

    /**
     * @return состояние загрузки в виде [MenuDataLoadState]
     */
    operator fun invoke(category: MenuDataCategory): Single<MenuDataLoadState> {
        // The repository's Single is returned unchanged, so its value and any error reach the
        // caller directly.
        return repository.getLoadProcessState(category)
    }
}
