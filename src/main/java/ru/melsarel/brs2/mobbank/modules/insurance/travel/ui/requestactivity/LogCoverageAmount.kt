/*
 * Debug-logs each coverage amount value it receives through Timber, building the message text from
 * the data's string form, and returns nothing.
 */
package ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity

import ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity.requestdata.CoverageValueData

import rx.functions.Action1

import timber.log.Timber

object LogCoverageAmount : Action1<CoverageValueData> {
    override fun call(data: CoverageValueData) {
        Timber.d(">>> coverageAmountValueData changed: $data")
    }
}
