/*
 * Builds the full personal-information model from two repository calls: the personal email is
 * requested first, and its model is then copied into the emailInfo field of the personal
 * information fetched afterwards.
 */
package ru.melsarel.brs2.feature_personal_information.domain

import javax.inject.Inject

import ru.melsarel.brs2.feature_personal_information.model.PersonalInformationModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.rest_api.suspendFlatMap
import ru.melsarel.brs2.utils.use_case.None
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

class GetFullUserPersonalInformationUseCase @Inject constructor(
    private val repository: PersonalInformationRepository
) : UseCaseRequestResult<PersonalInformationModel, None>() {

    override suspend fun run(params: None): RequestResult<PersonalInformationModel> {
        // The personal-information request sits inside the lambda, so it always starts after the
        // email request and receives its model.
        return repository.getUserSettingsPersonalEmail().suspendFlatMap { responseModel ->
            repository.getUserPersonalInformation().map { it.copy(emailInfo = responseModel) }
        }
    }
}
