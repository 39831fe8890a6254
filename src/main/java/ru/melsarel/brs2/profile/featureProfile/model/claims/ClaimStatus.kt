/*
 * Turns claim status strings into a fixed set of states.
 */
package ru.melsarel.brs2.profile.featureProfile.model.claims

enum class ClaimStatus {
    WAITING, // Создана, ожидает подписания
    SIGNED, // Подписана
    IN_PROGRESS, // В обработке
    DENIED, // Отказана
    DONE, // Выполнена
    UNKNOWN;

    companion object {
        /**
         * Matching is exact and case-sensitive, so "done" or an empty string gives UNKNOWN instead
         * of throwing as valueOf would.
         */
        fun fromString(status: String): ClaimStatus {
            return when (status) {
                "WAITING" -> WAITING
                "SIGNED" -> SIGNED
                "IN_PROGRESS" -> IN_PROGRESS
                "DENIED" -> DENIED
                "DONE" -> DONE
                else -> UNKNOWN
            }
        }
    }
}
