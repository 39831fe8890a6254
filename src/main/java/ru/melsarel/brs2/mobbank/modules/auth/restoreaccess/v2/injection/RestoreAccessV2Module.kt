/*
 * Builds the RestoreAccessV2Api client from a given Retrofit instance, through a static companion
 * method that can be called without instantiating the abstract class.
 */
package ru.melsarel.brs2.mobbank.modules.auth.restoreaccess.v2.injection

import retrofit2.Retrofit
import ru.melsarel.brs2.commons.modules.auth.restoreaccess.data.server.api.RestoreAccessV2Api

abstract class RestoreAccessV2Module {
    companion object {
        @JvmStatic
        fun provideApi(retrofit: Retrofit): RestoreAccessV2Api {
            return retrofit.create(RestoreAccessV2Api::class.java)
        }
    }
}
