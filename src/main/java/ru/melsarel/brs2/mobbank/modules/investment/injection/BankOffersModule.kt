/*
 * Builds the investment endpoint interface from a shared Retrofit instance.
 */
package ru.melsarel.brs2.mobbank.modules.investment.injection

import retrofit2.Retrofit

class BankOffersModule {

    fun provideInvestmentApi(retrofit: Retrofit): InvestmentApi = retrofit.create(InvestmentApi::class.java)

}
