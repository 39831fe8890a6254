/*
 * Enumerates accrual types, resolving a raw name to one.
 */
package ru.melsarel.brs2.utils.general_models.models.payment

enum class AccrualTypeEnum {
    GIS_GMP,
    DYNAMIC_AW,
    GIS_ZKH,
    ZKH,
    SERVICE,
    UNKNOWN;

    companion object {
        private val DEFAULT = UNKNOWN
        /**
         * Case-sensitive name match; null or unmatched values give UNKNOWN.
         */
        fun typeByValue(value: String?): AccrualTypeEnum {
            return values().find { it.name == value } ?: DEFAULT
        }
    }
}
