/*
 * Supplies the recurring operations API by having the given Retrofit instance build an
 * implementation of that interface.
 */
package ru.melsarel.brs2.mobbank.modules.payments.recurringpayment.injection

import retrofit2.Retrofit

import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.data.server.api.IBRecurringOperationsApi

internal interface IBRecurringOperationsModule {
    companion object {
        fun provideApi(retrofit: Retrofit): IBRecurringOperationsApi {
            return retrofit.create(IBRecurringOperationsApi::class.java)
        }
    }
}
