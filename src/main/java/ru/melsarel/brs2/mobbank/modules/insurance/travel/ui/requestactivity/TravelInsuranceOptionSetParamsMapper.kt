/*
 * Turns the current policy data into parameters for loading option sets, using the coverage
 * amount, plan type and trip duration, and logs them at debug level before returning them.
 */
package ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity

import ru.melsarel.brs2.commons.modules.insurance.domain.usecases.LoadTravelInsuranceOptionSetUseCase
import ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity.requestdata.TravelInsurancePolicyData

import rx.functions.Func1

import timber.log.Timber

internal object TravelInsuranceOptionSetParamsMapper : Func1<TravelInsurancePolicyData, LoadTravelInsuranceOptionSetUseCase.Params> {
    override fun call(data: TravelInsurancePolicyData): LoadTravelInsuranceOptionSetUseCase.Params {
        // Only the amount field of coverageAmountValue goes into the params, not the whole value
        // object.
        val params = LoadTravelInsuranceOptionSetUseCase.Params(
                insuranceCoverage = data.coverageAmountValue.amount,
                planType = data.insurancePlan,
                tripDuration = data.tripDuration)
        Timber.d("... ... options sets load params: $params")
        return params
    }
}
