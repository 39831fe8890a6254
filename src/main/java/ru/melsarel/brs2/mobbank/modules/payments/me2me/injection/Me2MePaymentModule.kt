/*
 * Dagger module that turns the shared Retrofit instance into the two API interfaces used by the
 * Me2Me subcomponent: Me2MePaymentApi and PhoneNumberTransferApi.
 */
package ru.melsarel.brs2.mobbank.modules.payments.me2me.injection

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

import ru.melsarel.brs2.commons.modules.payments.transfers.byphone.data.server.api.PhoneNumberTransferApi

@Module
abstract class Me2MePaymentModule {

    @Module
    companion object {
        @Provides
        @JvmStatic
        fun provideApi(retrofit: Retrofit): Me2MePaymentApi = retrofit.create(Me2MePaymentApi::class.java)

        @Provides
        @JvmStatic
        fun provideQPSApi(retrofit: Retrofit): PhoneNumberTransferApi = retrofit.create(PhoneNumberTransferApi::class.java)
    }
}
