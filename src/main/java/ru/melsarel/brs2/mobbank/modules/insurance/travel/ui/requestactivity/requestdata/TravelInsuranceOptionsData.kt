/*
 * Groups a list of travel insurance options, a single nullable option set, and a list of option
 * sets in one data class.
 */
package ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity.requestdata

import ru.melsarel.brs2.commons.modules.insurance.domain.model.TravelInsuranceOption
import ru.melsarel.brs2.commons.modules.insurance.domain.model.TravelInsuranceOptionSet

data class TravelInsuranceOptionsData(
    val travelInsuranceOptions: List<TravelInsuranceOption>,
    val travelInsuranceOptionSet: TravelInsuranceOptionSet?,
    val optionsSets: List<TravelInsuranceOptionSet>
)
