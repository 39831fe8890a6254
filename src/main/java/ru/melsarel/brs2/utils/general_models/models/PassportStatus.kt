/*
 * Passport status with a single validity check.
 */
package ru.melsarel.brs2.utils.general_models.models

enum class PassportStatus {
    UNEXPIRED, EXPIRED, PROCESSING;

    /**
     * Only UNEXPIRED is valid; EXPIRED and PROCESSING both return false.
     */
    fun isValid(): Boolean {
        return this == UNEXPIRED
    }
}
