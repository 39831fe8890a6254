/*
 * Fetches the issued installment through the repository. It needs no input, so callers pass Unit,
 * and the RequestResult comes back unchanged.
 */
package ru.melsarel.brs2.feature_installments.feature.domain

import javax.inject.Inject
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.InstallmentModel
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class GetIssuedInstalmentInfoUseCase @Inject constructor(private val repository: InstallmentsRepository) :
    UseCaseRequestResultV2<Unit, InstallmentModel>() {


    override suspend fun run(params: Unit): RequestResult<InstallmentModel> = repository.getIssuedInstalmentInfo()

}
