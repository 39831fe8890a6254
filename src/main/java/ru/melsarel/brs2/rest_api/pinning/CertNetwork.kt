/*
 * Source of the pin list, with the HTTP outcome wrapped in a RequestResult.
 */
package ru.melsarel.brs2.rest_api.pinning

import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.pinning.PinsDTO

interface CertNetwork {
    suspend fun getUserPersonalData(): RequestResult<PinsDTO>

}
