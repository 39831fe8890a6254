/*
 * Each duration option carries a fixed numeric id.
 */
package ru.melsarel.brs2.feature_insurance.ui.insurance_sport.state

enum class DurationCheckboxType(val id: Int) {
    AROUND_THE_CLOCK(1),
    DURING_SPORT(2);
}
