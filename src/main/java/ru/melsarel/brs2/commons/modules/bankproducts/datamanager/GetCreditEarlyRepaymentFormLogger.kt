package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import rx.functions.Action1

import timber.log.Timber

/**
 * Класс, предоставляющий возможность прологировать ошибку при получении данных для досрочного погашения кредита
 */
internal object GetCreditEarlyRepaymentFormLogger : Action1<Throwable> {
    /**
     * Only logs the throwable through Timber. The error itself is left as it is.
     */
    override fun call(throwable: Throwable) = Timber.e(throwable)
}
