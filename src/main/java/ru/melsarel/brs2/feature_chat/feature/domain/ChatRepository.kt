/*
 * Declares chat data access: the user image string, fetched remotely or from the database, plus
 * visitor field data.
 */
package ru.melsarel.brs2.feature_chat.feature.domain

import ru.melsarel.brs2.feature_chat.feature.model.VisitorFieldsJsons
import ru.melsarel.brs2.rest_api.RequestResult

interface ChatRepository {
    suspend fun getUserImage(): RequestResult<String>

    suspend fun getUserImageFromDB(): RequestResult<String>

    suspend fun getVisitorJsons(): RequestResult<VisitorFieldsJsons>
}
