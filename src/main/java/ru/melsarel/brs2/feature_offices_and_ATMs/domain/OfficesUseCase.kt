/*
 * Returns the repository's office list unchanged and takes no input, so callers get whatever
 * success or failure getOffices produced.
 */
package ru.melsarel.brs2.feature_offices_and_ATMs.domain

import javax.inject.Inject

import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.address.FilialBranch
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

class OfficesUseCase @Inject constructor(
    private val repository: OfficesAndATMsRepository
) : UseCaseRequestResult<List<FilialBranch>, Unit>() {

    override suspend fun run(params: Unit): RequestResult<List<FilialBranch>> {
        return repository.getOffices()
    }

}
