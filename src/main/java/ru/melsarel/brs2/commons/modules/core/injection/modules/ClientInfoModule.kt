/*
 * Binds ClientInfoRepositoryImpl to the ClientInfoRepository interface and creates ClientInfoApi
 * from the Retrofit passed in. The API's base URL, converter and HTTP client therefore all come
 * from that Retrofit instance.
 */
package ru.melsarel.brs2.commons.modules.core.injection.modules

import retrofit2.Retrofit

import ru.melsarel.brs2.commons.modules.clientinfo.data.ClientInfoRepositoryImpl
import ru.melsarel.brs2.commons.modules.clientinfo.data.server.api.ClientInfoApi
import ru.melsarel.brs2.commons.modules.clientinfo.domain.repository.ClientInfoRepository

class ClientInfoModule {

	fun provideClientInfoRepository(impl: ClientInfoRepositoryImpl) : ClientInfoRepository = impl

	fun provideClientInfoApi(retrofit: Retrofit): ClientInfoApi = retrofit.create(ClientInfoApi::class.java)

}
