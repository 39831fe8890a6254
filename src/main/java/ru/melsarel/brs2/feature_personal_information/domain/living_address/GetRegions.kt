/*
 * Loads the region list by passing each call to the repository; unlike GetDistricts and GetCities
 * it keeps no cache, so every run goes to the repository.
 */
package ru.melsarel.brs2.feature_personal_information.domain.living_address

import javax.inject.Inject
import ru.melsarel.brs2.feature_personal_information.domain.PersonalInformationRepository
import ru.melsarel.brs2.feature_personal_information.model.living_address.RegionModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class GetRegions @Inject constructor(
    private val repository: PersonalInformationRepository
) : UseCaseRequestResultV2<Unit, List<RegionModel>>() {

    override suspend fun run(params: Unit): RequestResult<List<RegionModel>> {
        return repository.getRegions()
    }
}
