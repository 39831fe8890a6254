/*
 * Use case that takes no parameters and loads installment data through MyBankRepository.
 */
package ru.melsarel.brs2.featureMain.domain.my_bank

import javax.inject.Inject
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.InstallmentModel
import ru.melsarel.brs2.utils.use_case.None
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

class Installment @Inject constructor(
    private val repository: MyBankRepository,
) : UseCaseRequestResult<InstallmentModel, None>() {

    /**
     * Returns the repository's RequestResult as is, with no mapping or error handling here.
     */
    override suspend fun run(params: None): RequestResult<InstallmentModel> {
        return repository.getInstallments()
    }
}
