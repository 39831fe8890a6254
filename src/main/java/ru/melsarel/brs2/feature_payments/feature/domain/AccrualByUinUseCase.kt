/*
 * Looks up one AccrualModel by the string it is given, passing that string straight to
 * PaymentsRepository.getAccrualByUin.
 */
package ru.melsarel.brs2.feature_payments.feature.domain

import javax.inject.Inject
import ru.melsarel.brs2.feature_payments.feature.data.PaymentsRepository
import ru.melsarel.brs2.feature_payments_help.model.accruals.AccrualModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class AccrualByUinUseCase @Inject constructor(
    private val repository: PaymentsRepository
) : UseCaseRequestResultV2<String, AccrualModel>() {

    /**
     * The repository's RequestResult is returned unchanged, so whatever outcome it carries reaches
     * the caller as is.
     */
    override suspend fun run(params: String): RequestResult<AccrualModel> = repository.getAccrualByUin(params)

}
