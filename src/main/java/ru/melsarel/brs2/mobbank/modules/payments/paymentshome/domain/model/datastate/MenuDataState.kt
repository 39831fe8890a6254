/*
 * Records how fresh one menu category's data is, with a random id, the moment it was taken, and
 * invalidated and loaded flags. Both factory methods stamp the current time and a new UUID and
 * differ only in isLoaded. shouldFullReload and shouldSync are then derived from those flags and
 * the timestamp.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.datastate

import java.util.UUID
import java.util.concurrent.TimeUnit
import ru.melsarel.brs2.commons.functions.now
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.MenuDataCategory

data class MenuDataState(
    val category: MenuDataCategory,
    val id: String,
    val dataStateMoment: Long,
    val isInvalidated: Boolean,
    val isLoaded: Boolean
) {

    /**
     * Stored at construction, so a copy() with a different isLoaded gets its own value.
     */
    val shouldFullReload = !isLoaded

    val shouldSync: Boolean
        get() {
            // Invalidation takes priority over every category, including TRANSFERS; otherwise
            // TRANSFERS never syncs because of age.
            return when {
                isInvalidated -> true
                category == MenuDataCategory.TRANSFERS -> false
                else -> {
                    // Data expires after the same period for every category
                    val expirationMinutes = when (category) {
                        MenuDataCategory.PERSONAL -> 60L
                        else -> 60L
                    }
                    // Age is compared in milliseconds. For example, 60 minutes converts to
                    // 3,600,000 ms: a state stamped 3,600,001 ms ago syncs, and one exactly
                    // 3,600,000 ms ago does not.
                    now() - dataStateMoment > TimeUnit.MILLISECONDS.convert(expirationMinutes, TimeUnit.MINUTES)
                }
            }
        }

    companion object {
        fun createLoaded(category: MenuDataCategory): MenuDataState {
            return MenuDataState(
                category = category,
                id = UUID.randomUUID().toString(),
                dataStateMoment = now(),
                isInvalidated = false,
                isLoaded = true
            )
        }

        fun createNotLoaded(category: MenuDataCategory): MenuDataState {
            return MenuDataState(
                category = category,
                id = UUID.randomUUID().toString(),
                dataStateMoment = now(),
                isInvalidated = false,
                isLoaded = false
            )
        }
    }

}
