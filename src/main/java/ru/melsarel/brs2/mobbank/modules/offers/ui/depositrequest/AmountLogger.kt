/*
 * Rx action that logs each amount, null included, at debug level through Timber.
 */
package ru.melsarel.brs2.mobbank.modules.offers.ui.depositrequest

import rx.functions.Action1

import timber.log.Timber

/**
 * Логгер для суммы
 */
internal object AmountLogger : Action1<Long?> {
    override fun call(amount: Long?) {
        Timber.d("... amount: $amount")
    }
}
