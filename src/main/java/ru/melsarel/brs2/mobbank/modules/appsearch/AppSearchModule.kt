/*
 * Dagger module that supplies the app search server API by letting the given Retrofit instance
 * build it.
 */
package ru.melsarel.brs2.mobbank.modules.appsearch

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import ru.melsarel.brs2.mobbank.modules.appsearch.server.AppSearchApi

@Module
class AppSearchModule {
  @Provides
  fun provideAppSearchApi(retrofit: Retrofit): AppSearchApi = retrofit.create(AppSearchApi::class.java)
}
