/*
 * Builds the cash credit request API by letting the given Retrofit instance create its
 * implementation.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cashcredit.dagger

import retrofit2.Retrofit
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit.server.CashCreditRequestApi

class CashCreditRequestModule {

    fun provideApi(retrofit: Retrofit): CashCreditRequestApi {
        return retrofit.create(CashCreditRequestApi::class.java)
    }
}
