/*
 * Maps travel insurance policy data to its countries list, the type LogSelectedCountries accepts,
 * so a policy data stream can be narrowed to the selected countries.
 */
package ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity

import ru.melsarel.brs2.commons.modules.insurance.domain.model.TravelInsuranceCountry
import ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity.requestdata.TravelInsurancePolicyData

import rx.functions.Func1

object SelectCountries : Func1<TravelInsurancePolicyData, List<TravelInsuranceCountry>> {
    override fun call(data: TravelInsurancePolicyData): List<TravelInsuranceCountry> {
        return data.countries
    }
}
