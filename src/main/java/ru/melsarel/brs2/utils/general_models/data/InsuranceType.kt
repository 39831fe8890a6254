/*
 * Defines the insurance type constants and a lenient way to parse them from strings.
 */
package ru.melsarel.brs2.utils.general_models.data

enum class InsuranceType {
    OFF,
    INTERNAL,
    ZETTA,
    LIFEINSUR,
    OTHER;

    companion object {
        /**
         * Matches exact, case-sensitive names, so null or "lifeinsur" yields null instead of the
         * exception valueOf would throw.
         */
        fun nullableValueOf(type: String?): InsuranceType? {
            return when (type) {
                "LIFEINSUR" -> LIFEINSUR
                "OFF" -> OFF
                "OTHER" -> OTHER
                "ZETTA" -> ZETTA
                "INTERNAL" -> INTERNAL
                else -> null
            }
        }
    }
}
