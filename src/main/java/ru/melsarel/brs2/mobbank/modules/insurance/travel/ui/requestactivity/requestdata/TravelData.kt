/*
 * Carries the trip parameters: start date, Schengen flag, policy end date, the chosen plan,
 * selected countries, and lists of plans and trip durations.
 */
package ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity.requestdata

import org.joda.time.LocalDate

import ru.melsarel.brs2.commons.modules.insurance.domain.model.InsurancePlan
import ru.melsarel.brs2.commons.modules.insurance.domain.model.TravelInsuranceCountry

data class TravelData(
    val travelStartDate: LocalDate,
    val isSchengenTravel: Boolean,
    val policyEndData: LocalDate,
    val insurancePlan: InsurancePlan,
    private val selectedCountries: List<TravelInsuranceCountry>,
    val insurancePlans: List<InsurancePlan>,
    val tripDurations: List<Int>
) {
    companion object {
        /**
         * NULL is built once when the companion object is first loaded, so both dates hold the day
         * of that load and not the day of each use; its lists are empty and its plan is ONCE.
         */
        val NULL = TravelData(
            LocalDate.now(),
            false,
            LocalDate.now(),
            InsurancePlan.ONCE,
            listOf(),
            listOf(),
            listOf()
        )
    }
}
