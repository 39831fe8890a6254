/*
 * Debug-logs each TravelData value it receives, null included, through Timber, and changes nothing
 * else.
 */
package ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity

import ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity.requestdata.TravelData

import rx.functions.Action1

import timber.log.Timber

internal object TravelDataChangeLogger : Action1<TravelData?> {
    override fun call(data: TravelData?) {
        Timber.d(">>> travelDataChanged: $data")
    }
}
