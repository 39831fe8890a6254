/*
 * Loads the user profile from the repository and turns a profile with neither an avatar nor a full
 * name into a failure.
 */
package ru.melsarel.brs2.feature_sign.domain

import javax.inject.Inject
import ru.melsarel.brs2.feature_sign.model.response.UserInfoModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.flatMap
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class UserInfoUseCase @Inject constructor(
    private val repository: UserInfoRepository
) : UseCaseRequestResultV2<Unit, UserInfoModel>() {

    override suspend fun run(params: Unit): RequestResult<UserInfoModel> {
        val userInfo = repository.getUserInfo()
        return userInfo.flatMap {
            // Only both fields blank fails, so a blank avatar with the name "Ann" still succeeds.
            if (it.avatar.isBlank() and it.fullName.isBlank())
                RequestResult.Failure(ApiException())
            else
                RequestResult.Success(it)
        }
    }
}
