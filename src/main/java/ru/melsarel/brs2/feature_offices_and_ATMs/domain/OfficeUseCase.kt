/*
 * Looks up one filial branch by numeric id. It fetches the full office list from the repository
 * and searches it inside flatMap. A matching branch becomes Success, and a missing one becomes
 * Failure carrying an ApiException that names the id.
 */
package ru.melsarel.brs2.feature_offices_and_ATMs.domain

import javax.inject.Inject

import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.flatMap
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.general_models.models.address.FilialBranch
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

class OfficeUseCase @Inject constructor(
    private val repository: OfficesAndATMsRepository
) : UseCaseRequestResult<FilialBranch, Long>() {

    override suspend fun run(params: Long): RequestResult<FilialBranch> {
        val businessOffices = repository.getOffices()
        return businessOffices.flatMap {
            // With duplicate ids, the first match in list order wins.
            val branch = it.firstOrNull { branch -> branch.id == params }
            if (branch != null) {
                RequestResult.Success(branch)
            } else {
                RequestResult.Failure(ApiException("Filial with id $params was not found"))
            }
        }
    }

}
