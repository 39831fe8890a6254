/*
 * Logs a failed ExternalCardInfo load through Timber at error level, with the throwable and its
 * message.
 */
package ru.melsarel.brs2.mobbank.modules.payments.transfers.bycardnumber

import rx.functions.Action1

import timber.log.Timber

internal object ExternalCardInfoErrorLogger : Action1<Throwable> {

    override fun call(throwable: Throwable) {
        Timber.e(throwable, "Ошибка при загрузке ExternalCardInfo : ${throwable.message}")
    }
}
