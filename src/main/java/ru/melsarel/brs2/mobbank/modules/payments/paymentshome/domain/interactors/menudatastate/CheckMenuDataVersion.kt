/*
 * Compares the menu data version stored in the current user's shared preferences with the current
 * value 8. On a mismatch it records 8 and returns a Completable that clears every category. When
 * no version is stored yet, it only records the version and clears nothing.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudatastate

import io.reactivex.Completable
import ru.melsarel.brs2.commons.modules.appprefsregistry.CurrentUserPrefsRegistry
import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.commons.utils.log.LoggerFactory

/**
 * Проверяет версию данных меню
 */
class CheckMenuDataVersion(
    private val currentUserPrefsRegistry: CurrentUserPrefsRegistry,
    private val invalidateAllMenuData: InvalidateAllMenuData
) {

    private val logger: Logger = LoggerFactory.createLogger(3, "MENU_CHECK_VERSION")

    operator fun invoke(): Completable {
        // Сохранённая версия
        val prefs = currentUserPrefsRegistry.sharedPrefs
        // The contains check separates a missing key from a stored 0. The default 0 is therefore
        // never used.
        val storedVersion: Int? = if (prefs.contains("menuDataVersion")) {
            prefs.getInt("menuDataVersion", 0)
        } else {
            null
        }

        logger.d("checkMenuDataVersion:")
        logger.d("    stored: $storedVersion")
        logger.d("   current: ${8}")

        // Examples: stored 7 means save 8 and invalidate; nothing stored means save 8 and
        // complete; stored 8 means write nothing and complete.
        if (storedVersion == null || 8 != storedVersion) {
            // Сохранение текущей версии
            logger.d("Save menu data version: ${8}")
            // The version is written when invoke runs, not on subscription. The next call sees 8
            // whether or not the returned Completable is ever subscribed.
            currentUserPrefsRegistry.sharedPrefs.edit()
                .putInt("menuDataVersion", 8)
                .apply()

            return if(storedVersion == null) {
                Completable.complete()
            }
            else {
                // Сброс устаревших сохраненных данных
                invalidateAllMenuData()
                    .doOnSubscribe { logger.d("Invalidate menu data") }
            }
        }
        return Completable.complete()
    }
}
