/*
 * Maps travel insurance policy data to its coverageAmountValueData, the CoverageValueData type
 * that LogCoverageAmount accepts, so a policy data stream can be narrowed to coverage amounts.
 */
package ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity

import ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity.requestdata.CoverageValueData
import ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity.requestdata.TravelInsurancePolicyData

import rx.functions.Func1

object SelectCoverageAmount : Func1<TravelInsurancePolicyData, CoverageValueData> {
    override fun call(data: TravelInsurancePolicyData): CoverageValueData {
        return data.coverageAmountValueData
    }
}
