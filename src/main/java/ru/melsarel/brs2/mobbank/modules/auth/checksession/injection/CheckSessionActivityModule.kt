/*
 * Dagger module that builds the version-check API client from the shared Retrofit instance.
 */
package ru.melsarel.brs2.mobbank.modules.auth.checksession.injection

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

import ru.melsarel.brs2.commons.modules.checkappversion.server.VersionCheckResultApi

@Module
abstract class CheckSessionActivityModule {
    companion object {
        @Provides
        @JvmStatic fun provideVersionCheckApi(retrofit: Retrofit): VersionCheckResultApi {
            return retrofit.create(VersionCheckResultApi::class.java)
        }
    }
}
