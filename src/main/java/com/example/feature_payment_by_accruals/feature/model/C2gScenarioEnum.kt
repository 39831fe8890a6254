/*
 * Lists the scenario kinds; byValue matches a string against the constant names exactly and
 * returns null when none match.
 */
package com.example.feature_payment_by_accruals.feature.model

enum class C2gScenarioEnum {
    C2G,
    C2G_CASH_REGISTER,
    C2G_OPEN_SUM,
    ;

    companion object {
        fun byValue(value: String): C2gScenarioEnum? {
            return entries.firstOrNull { it.name == value }
        }
    }
}
