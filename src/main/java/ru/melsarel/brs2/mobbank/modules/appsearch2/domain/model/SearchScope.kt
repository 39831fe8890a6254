/*
 * Names how wide a search is, and maps each scope to the menu data categories it covers and to
 * whether contact and contractor searches also run.
 */
package ru.melsarel.brs2.mobbank.modules.appsearch2.domain.model

import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.MenuDataCategory

enum class SearchScope {
    NULL,
    PAYMENTS_ALL,
    PAYMENTS_ALL_PERSONAL,
    PAYMENTS_ALL_PAYMENTS,
    PAYMENTS_ALL_CONTACTS,
    PAYMENTS_TRANSFERS;

    fun isContractorSearchEnabled() = this == PAYMENTS_ALL || this == PAYMENTS_ALL_PAYMENTS
    fun isContactSearchEnabled() = this == PAYMENTS_ALL || this == PAYMENTS_ALL_PAYMENTS ||
            this == PAYMENTS_ALL_CONTACTS
    /**
     * An empty list still leads to a stored menu item search, just with no categories;
     * PAYMENTS_ALL_CONTACTS relies on contact search alone for results.
     */
    fun getDataCategories(): List<MenuDataCategory> {
        return when(this) {
            NULL -> listOf()
            PAYMENTS_ALL -> listOf(MenuDataCategory.PERSONAL, MenuDataCategory.PAYMENTS, MenuDataCategory.TRANSFERS)
            PAYMENTS_ALL_PERSONAL -> listOf(MenuDataCategory.PERSONAL)
            // Identical to PAYMENTS_ALL here and in both flag methods above.
            PAYMENTS_ALL_PAYMENTS -> listOf(MenuDataCategory.PERSONAL, MenuDataCategory.PAYMENTS, MenuDataCategory.TRANSFERS)
            PAYMENTS_ALL_CONTACTS -> listOf()
            PAYMENTS_TRANSFERS -> listOf(MenuDataCategory.TRANSFERS)
        }
    }
}
