/*
 * Debug-logs the limits-loading parameters as an Rx side effect, and prints null as text when none
 * are given.
 */
package ru.melsarel.brs2.mobbank.modules.payments.transfers.bycardnumber

import rx.functions.Action1

import timber.log.Timber

internal object LoadLimitsParamsLogger : Action1<LoadOperationLimitsParams> {
    override fun call(params: LoadOperationLimitsParams?) {
        Timber.d("... load limits params: $params")
    }
}
