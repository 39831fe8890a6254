/*
 * Kinds of service payee, parsed from text by typeByName.
 */
package ru.melsarel.brs2.feature_accruals.feature.model.accruals

enum class ServicePayeeType {

    SERVICE_ID, GIS_ZKH, DYNAMIC_AW, UNKNOWN;

    companion object {
        private val DEFAULT = UNKNOWN
        /**
         * Matches exact, case-sensitive constant names; any other text, such as "gis_zkh", yields
         * UNKNOWN instead of throwing as valueOf would.
         */
        fun typeByName(name: String): ServicePayeeType {
            ServicePayeeType.values().forEach {
                if (it.name == name) return it
            }
            return DEFAULT
        }
    }
}
