/*
 * Supplies the chat feature's user avatar and visitor field data, drawing on the bank network and
 * a local personal data store. A network avatar load also writes the full name and avatar to the
 * store, which the store-only read depends on to return anything. Visitor field data comes from
 * the network and is kept in memory after the first success, so later calls skip the request.
 */
package ru.melsarel.brs2.feature_chat.feature.repository

import javax.inject.Inject

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.PersonalDataDb
import ru.melsarel.brs2.core_db.model.personal.PersonalDataDBO
import ru.melsarel.brs2.feature_chat.feature.domain.ChatRepository
import ru.melsarel.brs2.feature_chat.feature.model.ClientSegment
import ru.melsarel.brs2.feature_chat.feature.model.toVisitorFieldsJson
import ru.melsarel.brs2.feature_chat.feature.model.toWebimVisitorFieldsJson
import ru.melsarel.brs2.feature_chat.feature.model.VisitorFieldsJsons
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.rest_api.utils.ApiException

internal class ChatRepositoryImpl @Inject constructor(
    private val network: BankNetwork,
    private val personalDataDb: PersonalDataDb,
) : ChatRepository {

    // Filled on the first successful load and reused afterwards
    private var visitorFieldsJsons: VisitorFieldsJsons? = null

    /**
     * The mapping block runs only on success: it saves name and avatar first, then returns the
     * avatar, or an empty string when it is null.
     */
    override suspend fun getUserImage(): RequestResult<String> = network.getUserPersonalData(false).map {
        it.personalData.run {
            personalDataDb.saveInfo(
                PersonalDataDBO(
                    fullName = fullName.value,
                    avatar = avatar.value
                )
            )
            avatar.value.orEmpty()
        }
    }

    /**
     * A null stored avatar becomes a Failure carrying a plain ApiException rather than an empty
     * string.
     */
    override suspend fun getUserImageFromDB(): RequestResult<String> {
        return personalDataDb.getInfo().avatar?.let { RequestResult.Success(it) }
            ?: RequestResult.Failure(ApiException())
    }

    override suspend fun getVisitorJsons(): RequestResult<VisitorFieldsJsons> {
        visitorFieldsJsons?.let { return RequestResult.Success(it) }
        // A failed request stores nothing, so the next call asks the network again.
        return network.getWebimClientInfo().map {
            val userInfo = it.userInfo
            // The rstls JSON is built only when the RSTLS flag is true; the second segment lookup
            // may receive null when the RSTLS fields are absent.
            VisitorFieldsJsons(
                mb = userInfo.toVisitorFieldsJson(),
                rstls = if (userInfo.RSTLS) userInfo.toWebimVisitorFieldsJson() else null,
                mbSegment = ClientSegment.segmentOf(userInfo.fields.segmentName),
                rstlsSegment = ClientSegment.segmentOf(userInfo.fields.RSTLS?.segmentName),
            ).also { jsons -> visitorFieldsJsons = jsons }
        }
    }

}
