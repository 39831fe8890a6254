/*
 * Clears the stored data of every MenuDataCategory by running InvalidatePaymentsMenuData once per
 * category.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudatastate

import io.reactivex.Completable
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.MenuDataCategory

/**
 * Очищает данные всех категорий меню
 */
class InvalidateAllMenuData(
    private val invalidatePaymentsMenuData: InvalidatePaymentsMenuData
) {

    operator fun invoke(): Completable {
        // Merge runs all the clears together and completes when they have all finished. The first
        // error fails it.
        return Completable.merge(createCompletableList())
    }

    private fun createCompletableList(): List<Completable> {
        return MenuDataCategory.values().map { invalidatePaymentsMenuData(it) }
    }
}
