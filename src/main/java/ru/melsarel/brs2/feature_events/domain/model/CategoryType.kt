/*
 * Defines three category groups and a lenient lookup by name.
 */
package ru.melsarel.brs2.feature_events.domain.model

enum class CategoryType {
    COMMON_TYPES,
    TRANSFER_TYPES,
    SERVICE_TYPES;

    companion object {
        /**
         * Matches exact, case-sensitive names and returns null for null or unknown input instead
         * of throwing.
         */
        fun nameOf(name: String?) =
            when (name) {
                "SERVICE_TYPES" -> SERVICE_TYPES
                "COMMON_TYPES" -> COMMON_TYPES
                "TRANSFER_TYPES" -> TRANSFER_TYPES
                else -> null
            }
    }
}
