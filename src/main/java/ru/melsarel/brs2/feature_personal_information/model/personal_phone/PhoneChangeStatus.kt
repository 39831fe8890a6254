/*
 * Lists the states a phone-change request can take and maps raw status strings onto them.
 */
package ru.melsarel.brs2.feature_personal_information.model.personal_phone

enum class PhoneChangeStatus {
    CREATED,
    PROCESSED,
    CANCELLED,
    UNKNOWN;

    companion object {
        fun getByName(status: String): PhoneChangeStatus {
            // Matching is exact and case-sensitive, so "created" or any unmatched string yields
            // UNKNOWN rather than throwing.
            return values().firstOrNull { it.name == status } ?: UNKNOWN
        }
    }
}
