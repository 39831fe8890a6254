/*
 * Supplies SIP call data: credentials fetched from the bank network are mapped into a
 * MelbevexRegisterModel, and the client id is read from the local personal-data store on the IO
 * dispatcher.
 */
package ru.elletix.feature_sip.feature.repository

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.elletix.feature_sip.feature.domain.SipRepository
import ru.elletix.feature_sip.feature.model.MelbevexRegisterModel
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.PersonalDataDb
import ru.melsarel.brs2.rest_api.map

class SipRepositoryImpl @Inject constructor(
    private val bankNetwork: BankNetwork,
    private val personalDataDb: PersonalDataDb
) :
    SipRepository {
    override suspend fun getSipCallCredentials() =
        bankNetwork.getSipCallCredentials().map {
            // A missing username or password becomes an empty string, so the model never holds
            // null.
            MelbevexRegisterModel(it.userName ?: "", it.userPassword ?: "")
        }

    override suspend fun getClientId() = withContext(Dispatchers.IO) {
        personalDataDb.getInfo().clientId
    }
}
