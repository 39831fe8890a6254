/*
 * Emits the user's image twice as a flow of request results: first the copy read from the local
 * database, then the result of getUserImage. Each string is mapped through RequestResult.map and
 * Base64-decoded into a UserInfoModel.
 */
package ru.melsarel.brs2.featureMain.domain.my_bank

import android.util.Base64
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.melsarel.brs2.featureMain.model.data.UserInfoModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.utils.use_case.UseCaseFlow

class UserInfo @Inject constructor(
    private val repository: MyBankRepository
) : UseCaseFlow<RequestResult<UserInfoModel>, Unit>() {

    override suspend fun run(params: Unit): Flow<RequestResult<UserInfoModel>> =
        flow {
            // The stored image is emitted first, so collectors can show it before the second
            // request's result arrives.
            emit(repository.getUserImageFromDB().map { getUserInfoModel(it) })
            emit(repository.getUserImage().map { getUserInfoModel(it) })
        }

    /**
     * Base64.decode throws IllegalArgumentException on malformed input, and nothing here catches
     * it.
     */
    private fun getUserInfoModel(it: String) =
        UserInfoModel(
            Base64.decode(
                it,
                Base64.DEFAULT
            )
        )
}
