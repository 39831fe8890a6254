/*
 * Stores the load-process state for one category. GetLoadProcessState reads that value back
 * through the repository's getLoadProcessState.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudatastate

import io.reactivex.Completable
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.MenuDataCategory
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.datastate.MenuDataLoadState
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.repository.MenuItemDataRepository

/**
 * Сохраняет значение флага загрузки данных меню для заданной категории
 */
class SetLoadProgressState(
    private val repository: MenuItemDataRepository
) {

    operator fun invoke(category: MenuDataCategory, loadState: MenuDataLoadState): Completable {
        // Category and state are passed through unchanged, and the repository's Completable is
        // returned as it is.
        return repository.setLoadProcessState(category, loadState)
    }
}
