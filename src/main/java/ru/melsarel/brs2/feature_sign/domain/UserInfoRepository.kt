/*
 * Contract for loading the current user's profile as a request result.
 */
package ru.melsarel.brs2.feature_sign.domain

import ru.melsarel.brs2.feature_sign.model.response.UserInfoModel
import ru.melsarel.brs2.rest_api.RequestResult

interface UserInfoRepository {

    suspend fun getUserInfo(): RequestResult<UserInfoModel>
}
