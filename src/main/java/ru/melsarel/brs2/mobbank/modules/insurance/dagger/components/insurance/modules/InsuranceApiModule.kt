/*
 * Creates the Retrofit-backed insurance API proxy from the Retrofit instance that an enclosing
 * component provides.
 */
package ru.melsarel.brs2.mobbank.modules.insurance.dagger.components.insurance.modules

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

import ru.melsarel.brs2.commons.modules.insurance.data.server.api.InsuranceApi

@Module
class InsuranceApiModule {
    @Provides
    fun provideInsuranceApi(retrofit: Retrofit): InsuranceApi = retrofit.create(InsuranceApi::class.java)
}
