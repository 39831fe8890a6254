/*
 * Gives Dagger Retrofit-built implementations of the two accrual server APIs. Neither method has a
 * scope annotation, so each injection calls it again.
 */
package ru.melsarel.brs2.mobbank.modules.payments.accruals.injection

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import ru.melsarel.brs2.commons.modules.accruals.core.data.server.AccrualsApi
import ru.melsarel.brs2.commons.modules.accruals.giszkh.core.data.server.GisZkhAccrualsApi

@Module
object AccrualsApiModule {

    @Provides
    fun provideAccrualsApi(retrofit: Retrofit): AccrualsApi {
        return retrofit.create(AccrualsApi::class.java)
    }

    @Provides
    fun provideGisZkhSearchApi(retrofit: Retrofit): GisZkhAccrualsApi {
        return retrofit.create(GisZkhAccrualsApi::class.java)
    }

}
