/*
 * Supplies the user avatar as bytes: the flow first emits the database copy, then the remote one,
 * each string decoded from Base64 through the result's map.
 */
package ru.melsarel.brs2.feature_chat.feature.domain

import android.util.Base64
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.utils.use_case.UseCaseFlow

class UserAvatar @Inject constructor(
    private val repository: ChatRepository
) :
    UseCaseFlow<RequestResult<ByteArray>, Unit>() {
    private fun toByteArray(avatar: String): ByteArray {
        // Base64.DEFAULT decoding throws IllegalArgumentException on malformed input, which would
        // end the flow with that error.
        return Base64.decode(avatar, Base64.DEFAULT)
    }

    override suspend fun run(params: Unit): Flow<RequestResult<ByteArray>> {
        return flow {
            emit(repository.getUserImageFromDB().map {
                toByteArray(it)
            })
            emit(repository.getUserImage().map {
                toByteArray(it)
            })
        }
    }
}
