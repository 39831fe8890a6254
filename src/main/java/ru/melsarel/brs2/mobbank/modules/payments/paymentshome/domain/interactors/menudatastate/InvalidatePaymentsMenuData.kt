/*
 * Clears one category's stored menu data through the repository. InvalidateAllMenuData calls it
 * for each category.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudatastate

import io.reactivex.Completable
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.MenuDataCategory
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.repository.MenuItemDataRepository

/**
 * Очищает данные меню заданной категории
 */
class InvalidatePaymentsMenuData(
    private val repository: MenuItemDataRepository
) {

    /**
     * @param [category] - категория для очистки
     */
    operator fun invoke(category: MenuDataCategory): Completable {
        // The repository's Completable is returned unchanged, so its completion and errors reach
        // the caller.
        return repository.invalidateData(category)
    }
}
