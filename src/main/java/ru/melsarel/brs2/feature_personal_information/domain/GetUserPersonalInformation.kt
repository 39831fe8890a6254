/*
 * Forwards directly to the repository's personal-information request, using Unit as the empty
 * parameter. Unlike the full use case, it leaves emailInfo exactly as the repository returns it.
 */
package ru.melsarel.brs2.feature_personal_information.domain

import javax.inject.Inject

import ru.melsarel.brs2.feature_personal_information.model.PersonalInformationModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class GetUserPersonalInformation @Inject constructor(
    private val repository: PersonalInformationRepository
) : UseCaseRequestResultV2<Unit, PersonalInformationModel>() {

    override suspend fun run(params: Unit): RequestResult<PersonalInformationModel> {
        return repository.getUserPersonalInformation()
    }
}
