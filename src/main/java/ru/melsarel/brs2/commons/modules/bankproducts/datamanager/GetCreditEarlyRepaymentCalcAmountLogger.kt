package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import rx.functions.Action1

import timber.log.Timber

/**
 * Класс, предоставляющий возможность прологировать ошибку при расчёте суммы для досрочного частичного погашения кредита
 */
internal object GetCreditEarlyRepaymentCalcAmountLogger : Action1<Throwable> {
    /**
     * Only logs the throwable through Timber. It neither consumes nor replaces the error.
     */
    override fun call(throwable: Throwable) = Timber.e(throwable)
}
