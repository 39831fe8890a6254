/*
 * Says where a menu item may appear, and converts a stored string into a constant, falling back to
 * NULL.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata

import timber.log.Timber

enum class MenuItemLocation {
    MAIN_SCREEN_ONLY,
    FULL_LIST_ONLY,
    BOTH,
    NULL
    ;

    /**
     * NULL and FULL_LIST_ONLY both hide the item from the main screen.
     */
    val isVisibleOnMainScreen get() = when (this) {
        MAIN_SCREEN_ONLY -> true
        BOTH -> true
        else -> false
    }

    val isVisibleOnFullScreen get() = when (this) {
        FULL_LIST_ONLY -> true
        BOTH -> true
        else -> false
    }

    companion object {
        fun fromString(value: String?): MenuItemLocation {
            return if (value == null) {
                NULL
            } else {
                // valueOf is case-sensitive, so "both" fails and is logged, then mapped to NULL
                // like a null input.
                try {
                    valueOf(value)
                } catch (exc: Exception) {
                    Timber.e(exc)
                    NULL
                }
            }
        }
    }
}
