/*
 * Rx mapping function that picks the travelers info out of the policy data and passes null through
 * when it is absent, so consumers must accept null.
 */
package ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity

import ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity.requestdata.TravelInsurancePolicyData
import ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity.requestdata.TravelersInfoData

import rx.functions.Func1

internal object TravelersInfoDataSelector : Func1<TravelInsurancePolicyData, TravelersInfoData?> {
    override fun call(item: TravelInsurancePolicyData): TravelersInfoData? {
        return item.travelersInfoData
    }
}
