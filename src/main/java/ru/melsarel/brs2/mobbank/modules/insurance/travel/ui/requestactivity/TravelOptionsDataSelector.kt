/*
 * Rx mapping function that picks the options part out of the policy data and returns null when no
 * options data is set, so downstream code must handle null.
 */
package ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity

import ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity.requestdata.TravelInsuranceOptionsData
import ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity.requestdata.TravelInsurancePolicyData

import rx.functions.Func1

internal object TravelOptionsDataSelector : Func1<TravelInsurancePolicyData, TravelInsuranceOptionsData?> {
    override fun call(item: TravelInsurancePolicyData): TravelInsuranceOptionsData? {
        return item.travelInsuranceOptionsData
    }
}
