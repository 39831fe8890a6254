/*
 * Debug-logs each travel insurance policy data value it receives through Timber, using the data's
 * own string form in the message text.
 */
package ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity

import ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity.requestdata.TravelInsurancePolicyData

import rx.functions.Action1

import timber.log.Timber

object LogTravelInsuranceData : Action1<TravelInsurancePolicyData> {
    override fun call(data: TravelInsurancePolicyData) {
        Timber.d("*** doOnNext travelInsuranceData changed $data")
    }
}
