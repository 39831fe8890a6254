package ru.melsarel.brs2.commons.modules.payments.qpsqrpayment.domain.repository

import ru.melsarel.brs2.commons.modules.core.ExecuteOperationParams
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.commons.modules.payments.qpsqrpayment.domain.usecase.QPSPayData

import rx.Single

/**
 * Two-step flow: prepare builds the operation from the scanned data, and execute runs it with the
 * params that follow.
 */
interface QPSPayRepository {

    /**
     * Метод для подготовки данных для оплаты QR-кода по СБП
     */
    fun prepare(paymentData: QPSPayData): Single<BankOperationResult>

    /**
     * Метод для исполнения оплаты QR-кода по СБП
     */
    fun execute(executionParams: ExecuteOperationParams): Single<BankOperationResult>
}
