/*
 * Passes the given string to the repository for subscription validation and returns the repository
 * result as is, with no transformation.
 */
package ru.melsarel.brs2.feature_payments.feature.domain

import javax.inject.Inject

import ru.melsarel.brs2.feature_payments.feature.data.PaymentsRepository
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

class SubscriptionsValidateUseCase @Inject constructor(private val repository: PaymentsRepository) :
    UseCaseRequestResult<Unit, String>() {
    override suspend fun run(params: String) = repository.subscriptionsValidate(params)

}
