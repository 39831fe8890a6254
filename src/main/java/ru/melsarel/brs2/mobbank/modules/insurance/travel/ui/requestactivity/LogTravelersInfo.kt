/*
 * Debug-logs each travelers info value it receives through Timber, using the data's own string
 * form in the message text.
 */
package ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity

import ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity.requestdata.TravelersInfoData

import rx.functions.Action1

import timber.log.Timber

object LogTravelersInfo : Action1<TravelersInfoData> {
    override fun call(data: TravelersInfoData) {
        Timber.d(">>> TravelersInfoData: $data")
    }
}
