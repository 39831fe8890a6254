/*
 * Asks the repository to check fast payment abroad; the use case needs no input and returns the
 * repository result unchanged.
 */
package ru.melsarel.brs2.feature_payments.feature.domain

import javax.inject.Inject

import ru.melsarel.brs2.feature_payments.feature.data.PaymentsRepository
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class TransferAbroadSbpCheckUseCase @Inject constructor(private val repository: PaymentsRepository) :
    UseCaseRequestResultV2<Unit, Unit>() {

    override suspend fun run(params: Unit) =
        repository.checkFastPaymentAbroad()

}
