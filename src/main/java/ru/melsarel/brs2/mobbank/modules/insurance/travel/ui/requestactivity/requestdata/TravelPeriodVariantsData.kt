/*
 * Pairs the available insurance plans with the trip duration choices and offers an empty NULL
 * instance as a default.
 */
package ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity.requestdata

import ru.melsarel.brs2.commons.modules.insurance.domain.model.InsurancePlan

data class TravelPeriodVariantsData(
    val insurancePlans: List<InsurancePlan>,
    val tripDurations: List<Int>
) {
    companion object {
        /**
         * A single shared instance; under data class equality, any instance with two empty lists
         * equals it.
         */
        val NULL = TravelPeriodVariantsData(emptyList(), emptyList())
    }
}
