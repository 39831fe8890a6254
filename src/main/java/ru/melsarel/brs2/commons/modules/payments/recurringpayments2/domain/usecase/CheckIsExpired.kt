/*
 * Exposes the repository's expiry check as an invokable use case, returning its Single<Boolean>
 * unchanged.
 */
package ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.usecase

import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.repository.IBRecurringOperationsRepository

import rx.Single

class CheckIsExpired(private val repository: IBRecurringOperationsRepository) {

    operator fun invoke(): Single<Boolean> {
        return repository.isExpired()
    }
}
