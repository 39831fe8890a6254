/*
 * Maps a numeric receiver type id to its enum entry.
 */
package ru.melsarel.brs2.feature_payments.feature.domain.model

enum class ReceiverTypeEnum(val id: Int) {
    ESL_HCS(999999),
    UNKNOWN(0);

    companion object {
        private val DEFAULT: ReceiverTypeEnum = UNKNOWN

        fun getByValue(value: Int): ReceiverTypeEnum {
            // Any id with no matching entry, for example 5, falls back to UNKNOWN.
            return entries.firstOrNull { it.id == value } ?: DEFAULT
        }
    }
}
