/*
 * Retrofit declaration of the GET request that returns the encrypted pin list.
 */
package ru.melsarel.brs2.rest_api.pinning

import retrofit2.Response
import retrofit2.http.GET
import ru.melsarel.brs2.rest_api.model.pinning.PinsDTO

interface CertRestApi {
    @GET("rest/common/certs/pins")
    suspend fun getUserPersonalData(): Response<PinsDTO>

}
