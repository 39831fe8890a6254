/*
 * Fetches the districts for the ID passed as the parameter and keeps each list in a map that lives
 * as long as the instance, so a repeated call with the same ID skips the repository.
 */
package ru.melsarel.brs2.feature_personal_information.domain.living_address

import javax.inject.Inject
import ru.melsarel.brs2.feature_personal_information.domain.PersonalInformationRepository
import ru.melsarel.brs2.feature_personal_information.model.living_address.DistrictModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class GetDistricts @Inject constructor(
    private val repository: PersonalInformationRepository
): UseCaseRequestResultV2<Int, List<DistrictModel>>() {

    override suspend fun run(params: Int): RequestResult<List<DistrictModel>> {
        cashedLists[params]?.let {
            return RequestResult.Success(it)
        }

        return repository.getDistricts(params).isSuccess {
            cashedLists[params] = it
        }
    }

    /**
     * Keyed by the parameter ID; nothing in this class removes entries, so they stay for the
     * instance's lifetime.
     */
    private val cashedLists = mutableMapOf<Int, List<DistrictModel>>()
}
