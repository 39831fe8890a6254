/*
 * Rx mapping function that takes the whole policy data and returns only its travelData part, so a
 * stream of policy updates can be narrowed to trip data.
 */
package ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity

import ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity.requestdata.TravelData
import ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity.requestdata.TravelInsurancePolicyData

import rx.functions.Func1

internal object TravelDataSelector : Func1<TravelInsurancePolicyData, TravelData> {
    override fun call(item: TravelInsurancePolicyData): TravelData {
        return item.travelData
    }
}
