/*
 * Dagger module that makes the phone-number transfer API available for injection by having
 * Retrofit build it.
 */
package ru.melsarel.brs2.mobbank.modules.payments.transfers.byphone.injection

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

import ru.melsarel.brs2.commons.modules.payments.transfers.byphone.data.server.api.PhoneNumberTransferApi

@Module(includes = [])
abstract class PhoneNumberTransferModule {

    companion object {

        @Provides
        @JvmStatic
        fun provideApi(retrofit: Retrofit): PhoneNumberTransferApi =
            retrofit.create(PhoneNumberTransferApi::class.java)

    }

}
