/*
 * A Dagger module whose static provider builds SetMbCodeApi from an injected Retrofit. The
 * endpoints use that instance's base URL and converters.
 */
package ru.melsarel.brs2.mobbank.modules.auth.mbcode.injection

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

import ru.melsarel.brs2.mobbank.modules.auth.mbcode.data.server.api.SetMbCodeApi

@Module
internal abstract class SetMBCodeModule {

  @Module
  companion object {
    @Provides
    @JvmStatic
    fun provideSetMbCodeApi(retrofit: Retrofit): SetMbCodeApi {
      return retrofit.create(SetMbCodeApi::class.java)
    }
  }
}
