/*
 * Returns the repository's statement info result unchanged, with no mapping or error handling. The
 * use case takes no input, so callers pass None as its parameter.
 */
package ru.melsarel.brs2.profile.featureProfile.domain.claims

import javax.inject.Inject

import ru.melsarel.brs2.profile.featureProfile.model.claims.StatementInfoModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.None
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

class GetStatementInfoUseCase @Inject constructor(
    private val repository: ClaimsRepository
) : UseCaseRequestResult<StatementInfoModel, None>() {
    override suspend fun run(params: None): RequestResult<StatementInfoModel> {
        return repository.getStatementInfo()
    }
}
