/*
 * Stores the user's own template order in the current user's shared preferences, then invalidates
 * the personal payments menu data. invoke chains the two steps, so invalidation starts only after
 * the save completes.
 */
package ru.melsarel.brs2.commons.modules.payments.templates2.domain.interactors

import io.reactivex.Completable
import ru.melsarel.brs2.commons.modules.appprefsregistry.CurrentUserPrefsRegistry
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.MenuDataCategory
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudatastate.InvalidatePaymentsMenuData

/**
 * Интерактор сохранения собственной сортировки шаблонов.
 */
class SaveTemplatesOrder(
    private val currentUserPrefsRegistry: CurrentUserPrefsRegistry,
    private val invalidatePaymentsMenuData: InvalidatePaymentsMenuData
) {

    /**
     * If saving fails, andThen never subscribes to the invalidation and the error goes to the
     * caller.
     */
    operator fun invoke(idsInOrder: List<String>): Completable {
        return saveTemplatesOrder(idsInOrder)
            .andThen(invalidatePaymentsMenuData(MenuDataCategory.PERSONAL))
    }

    private fun saveTemplatesOrder(idsInOrder: List<String>): Completable {
        return Completable.fromCallable {
            // An empty list removes the stored key rather than writing an empty value.
            if (idsInOrder.isEmpty()) {
                currentUserPrefsRegistry.remove("templatesOrder")
            } else {
                val editor = currentUserPrefsRegistry.sharedPrefs.edit()
                editor.putString(
                    "templatesOrder",
                    idsInOrder.joinToString("::")
                )
                // apply commits the change in memory and writes it to disk in the background, so
                // the Completable completes without waiting for the disk write.
                editor.apply()
            }
        }
    }
}
