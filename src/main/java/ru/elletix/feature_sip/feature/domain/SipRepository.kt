/*
 * Suspending access to the SIP call credentials, wrapped in a nullable request result, and to the
 * client id.
 */
package ru.elletix.feature_sip.feature.domain

import ru.elletix.feature_sip.feature.model.MelbevexRegisterModel
import ru.melsarel.brs2.rest_api.RequestResult

interface SipRepository {
    suspend fun getSipCallCredentials(): RequestResult<MelbevexRegisterModel>?
    suspend fun getClientId(): Long?
}
