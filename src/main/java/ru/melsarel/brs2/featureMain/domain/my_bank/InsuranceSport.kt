/*
 * Use case that takes no parameters and loads the list of sport insurance models through
 * MyBankRepository.
 */
package ru.melsarel.brs2.featureMain.domain.my_bank

import javax.inject.Inject
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.insurance.InsuranceSportModel
import ru.melsarel.brs2.utils.use_case.None
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

class InsuranceSport @Inject constructor(
    private val repository: MyBankRepository,
) : UseCaseRequestResult<List<InsuranceSportModel>, None>() {

    /**
     * Returns the repository's RequestResult as is, with no mapping or error handling here.
     */
    override suspend fun run(params: None): RequestResult<List<InsuranceSportModel>> {
        return repository.getInsuranceSport()
    }
}
