/*
 * Creates the C2BPaymentApi implementation from Retrofit. @JvmStatic lets the factory be called
 * statically, with no module instance.
 */
package ru.melsarel.brs2.mobbank.modules.payments.c2b.injection

import retrofit2.Retrofit

import ru.melsarel.brs2.commons.modules.payments.c2b.domain.server.C2BPaymentApi

abstract class C2BPaymentModule {
    companion object {
        @JvmStatic
        fun provideApi(retrofit: Retrofit): C2BPaymentApi = retrofit.create(C2BPaymentApi::class.java)
    }
}
