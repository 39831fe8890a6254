/*
 * Supplies AppSettingsApi by having Retrofit build an implementation of that interface.
 */
package ru.melsarel.brs2.mobbank.modules.appsettings.injection

import retrofit2.Retrofit
import ru.melsarel.brs2.mobbank.modules.appsettings.data.server.api.AppSettingsApi

interface AppSettingsModule {

    companion object {

        // Module API
        @JvmStatic
        fun provideApi(retrofit: Retrofit): AppSettingsApi {
            // The returned object uses this Retrofit instance's base URL and converters for every
            // call.
            return retrofit.create(AppSettingsApi::class.java)
        }
    }
}
