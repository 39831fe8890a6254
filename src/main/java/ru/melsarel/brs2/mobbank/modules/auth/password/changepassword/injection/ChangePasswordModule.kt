/*
 * Builds the ChangePasswordApi client by having the supplied Retrofit instance generate an
 * implementation of that interface.
 */
package ru.melsarel.brs2.mobbank.modules.auth.password.changepassword.injection

import retrofit2.Retrofit

import ru.melsarel.brs2.commons.modules.authextra.password.data.server.api.ChangePasswordApi

abstract class ChangePasswordModule {
    companion object {
        @JvmStatic
        fun provideApi(retrofit: Retrofit): ChangePasswordApi {
            return retrofit.create(ChangePasswordApi::class.java)
        }
    }
}
