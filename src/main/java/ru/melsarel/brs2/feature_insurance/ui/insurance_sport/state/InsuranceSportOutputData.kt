/*
 * Holds the selected duration type, defaulting to AROUND_THE_CLOCK.
 */
package ru.melsarel.brs2.feature_insurance.ui.insurance_sport.state

data class InsuranceSportOutputData(
    val durationCheckboxType: DurationCheckboxType = DurationCheckboxType.AROUND_THE_CLOCK
)
