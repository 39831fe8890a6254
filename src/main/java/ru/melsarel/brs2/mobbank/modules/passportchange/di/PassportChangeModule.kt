/*
 * Dagger module that builds PasswordChangeApi from the shared Retrofit instance. The provider sits
 * in a companion object so Dagger can call it statically.
 */
package ru.melsarel.brs2.mobbank.modules.passportchange.di

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

import ru.melsarel.brs2.mobbank.modules.passportchange.data.server.api.PasswordChangeApi

@Module
interface PassportChangeModule {
    companion object {
        @Provides
        fun provideApi(retrofit: Retrofit): PasswordChangeApi =
            retrofit.create(PasswordChangeApi::class.java)
    }
}
