/*
 * Rx action that logs each period, null included, at debug level through Timber.
 */
package ru.melsarel.brs2.mobbank.modules.offers.ui.depositrequest

import rx.functions.Action1

import timber.log.Timber

/**
 * Логгер для периода
 */
internal object PeriodLogger : Action1<Int?> {
    override fun call(period: Int?) {
        Timber.d("... period: $period")
    }
}
