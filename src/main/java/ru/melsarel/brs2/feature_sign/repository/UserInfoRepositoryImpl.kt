/*
 * Builds the user's display name and avatar from the PersonalDataDb cache. It calls BankNetwork
 * only when the cached avatar is blank. In that case the remote reply is merged with the cached
 * values, saved back to the database and returned. The database is always read first.
 */
package ru.melsarel.brs2.feature_sign.repository

import javax.inject.Inject

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.PersonalDataDb
import ru.melsarel.brs2.core_db.model.personal.PersonalDataDBO
import ru.melsarel.brs2.feature_sign.domain.UserInfoRepository
import ru.melsarel.brs2.feature_sign.model.response.UserInfoModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.rest_api.suspendFlatMap

class UserInfoRepositoryImpl @Inject constructor(
    private val db: PersonalDataDb,
    private val network: BankNetwork
) : UserInfoRepository {
    override suspend fun getUserInfo(): RequestResult<UserInfoModel> {
        // Null cached fields become empty strings, so a missing avatar counts as blank in the
        // check below.
        return RequestResult.Success(db.getInfo().run {
            UserInfoModel(fullName ?: "", avatar ?: "")
        }).suspendFlatMap {
            // Cached data is used as is unless the avatar is missing
            if (it.avatar.isNotBlank()) RequestResult.Success(it)
            else network.getUserPersonalData(true).map { remote ->
                PersonalDataDBO(
                    fullName = remote.personalData.fullName.value ?: it.fullName,
                    avatar = remote.personalData.avatar.value ?: it.avatar
                ).also { db.saveInfo(it) }.run {
                    // For example, the cache holds name "A" and no avatar, and the remote reply
                    // has a null name and avatar "x". Then "A" and "x" are saved and returned.
                    UserInfoModel(fullName ?: "", avatar ?: "")
                }
            }
        }
    }

}
