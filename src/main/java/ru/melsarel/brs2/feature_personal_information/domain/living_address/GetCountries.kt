/*
 * Loads the country list by passing the call straight to the repository, with no cache, unlike
 * GetCities and GetDistricts; the Unit parameter carries no data.
 */
package ru.melsarel.brs2.feature_personal_information.domain.living_address

import javax.inject.Inject
import ru.melsarel.brs2.feature_personal_information.domain.PersonalInformationRepository
import ru.melsarel.brs2.feature_personal_information.model.living_address.CountryModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class GetCountries @Inject constructor(
    private val repository: PersonalInformationRepository
) : UseCaseRequestResultV2<Unit, List<CountryModel>>() {

    override suspend fun run(params: Unit): RequestResult<List<CountryModel>> {
        return repository.getCountries()
    }
}
