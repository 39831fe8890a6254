/*
 * Reads and writes two home screen settings, the currency for total remains and whether remains
 * are shown, in the registry's shared preferences. Getters fall back to a default when no value is
 * stored. Setters save through an edit block, which applies asynchronously by default.
 */
package ru.melsarel.brs2.mobbank.modules.privatehome

import androidx.core.content.edit
import ru.melsarel.brs2.commons.modules.appprefsregistry.CurrentUserPrefsRegistry

class PrivateHomePrefsStorage(
    private val userPrefsRegistry: CurrentUserPrefsRegistry
) {
    /**
     * Returns the default code "RUR" when the key is missing or holds null.
     */
    var selectedTotalRemainsCurrency: String
        get() = userPrefsRegistry.sharedPrefs.getString(
            PrefsKeys.IN_TOTAL_REMAINS_CURRENCY_KEY,
            null
        ) ?: PrefsKeys.DEFAULT_IN_TOTAL_REMAINS_CURRENCY
        set(value) {
            userPrefsRegistry.sharedPrefs.edit {
                putString(PrefsKeys.IN_TOTAL_REMAINS_CURRENCY_KEY, value)
            }
        }

    var shouldShowRemains: Boolean
        get() = if (userPrefsRegistry.sharedPrefs.contains(PrefsKeys.BANK_PRODUCTS_REMAINS_VISIBLE_KEY)) {
            userPrefsRegistry.sharedPrefs.getBoolean(
                PrefsKeys.BANK_PRODUCTS_REMAINS_VISIBLE_KEY,
                PrefsKeys.DEFAULT_BANK_PRODUCTS_REMAINS_VISIBLE
            )
        } else {
            PrefsKeys.DEFAULT_BANK_PRODUCTS_REMAINS_VISIBLE
        }
        set(value) {
            userPrefsRegistry.sharedPrefs.edit {
                putBoolean(PrefsKeys.BANK_PRODUCTS_REMAINS_VISIBLE_KEY, value)
            }
        }

    /**
     * The named companion lets key lookups read as PrefsKeys entries, and being private keeps the
     * key strings inside this class.
     */
    private companion object PrefsKeys {
        const val IN_TOTAL_REMAINS_CURRENCY_KEY = "bankproducts.total.remains.currency"
        const val BANK_PRODUCTS_REMAINS_VISIBLE_KEY = "privatehome.bankproducts.remains.visible"
        const val DEFAULT_IN_TOTAL_REMAINS_CURRENCY = "RUR"
        const val DEFAULT_BANK_PRODUCTS_REMAINS_VISIBLE = true
    }
}
