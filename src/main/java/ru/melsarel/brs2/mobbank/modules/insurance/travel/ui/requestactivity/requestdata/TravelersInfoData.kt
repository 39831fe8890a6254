/*
 * Immutable holder for whether the user travels, the travelers' ages and the insured persons.
 */
package ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity.requestdata

import ru.melsarel.brs2.commons.modules.insurance.domain.model.TravelInsurancePerson

data class TravelersInfoData(
    val iAmTraveler: Boolean = false,
    val agesList: List<Int> = emptyList(),
    val insuredPersonList: List<TravelInsurancePerson> = emptyList(),
) {

    /**
     * True at five or more ages; an empty list gives false.
     */
    fun hasMaxCount() = agesList.size >= 5
}
