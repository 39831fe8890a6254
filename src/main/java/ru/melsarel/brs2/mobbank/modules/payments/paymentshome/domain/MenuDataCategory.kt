/*
 * Lists the four menu data categories and gives each a reload flag and a Russian display title;
 * fromString turns a stored name back into a category, falling back to PERSONAL.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain

import timber.log.Timber

enum class MenuDataCategory {
    PERSONAL, CONTACTS, PAYMENTS, TRANSFERS;

    val isReloadEnabled: Boolean
        get() = when (this) {
            PERSONAL -> true
            CONTACTS -> true
            PAYMENTS -> false
            TRANSFERS -> false
        }

    val title: String
        get() =
            when (this) {
                PERSONAL -> "Избранное"
                CONTACTS -> "Контакты"
                PAYMENTS -> "Платежи"
                TRANSFERS -> "Переводы"
            }

    companion object {
        /**
         * Null, or any name valueOf rejects (matching is case-sensitive, so "personal" fails),
         * yields PERSONAL; the exception is logged through Timber, not thrown.
         */
        fun fromString(strCategory: String?): MenuDataCategory {
            if (strCategory == null) return PERSONAL
            return try {
                MenuDataCategory.valueOf(strCategory)
            } catch (e: Exception) {
                Timber.e(e)
                PERSONAL
            }
        }
    }
}
