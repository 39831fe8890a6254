/*
 * Enumerates card plastic types with display titles and parses raw strings into them, returning
 * UNKNOWN for null or unmatched input.
 */
package ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model

import timber.log.Timber

enum class PlasticType(val title: String) {
    CLASSIC("Классическая"),
    GOLD("Золотая, премиальная"),
    PLATINUM("Платиновая, эксклюзивная"),
    UNKNOWN("Неизвестный тип");

    companion object {
        fun fromString(type: String?): PlasticType {
            return if (type == null) UNKNOWN
            else try {
                // The input is trimmed and upper-cased, so " gold " maps to GOLD; an unmatched
                // name makes valueOf throw, which is logged before UNKNOWN is returned.
                PlasticType.valueOf(type.trim().toUpperCase())
            } catch (ex: Exception) {
                Timber.i("Failed to convert plastic type: $type")
                Timber.e(ex)
                UNKNOWN
            }
        }

        /**
         * Orders by declaration position: CLASSIC, GOLD, PLATINUM, then UNKNOWN.
         */
        val COMPARATOR = Comparator<PlasticType> { first, second -> first.ordinal.compareTo(second.ordinal) }
    }

}
