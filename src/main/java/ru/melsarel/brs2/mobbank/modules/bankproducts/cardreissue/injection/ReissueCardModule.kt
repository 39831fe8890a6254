/*
 * Supplies the Retrofit-built ReissueCardApi; @JvmStatic makes provideApi callable as a static
 * method from Java.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.cardreissue.injection

import retrofit2.Retrofit

import ru.melsarel.brs2.mobbank.modules.bankproducts.cardreissue.data.server.api.ReissueCardApi

internal interface ReissueCardModule {

    companion object {

        @JvmStatic
        fun provideApi(retrofit: Retrofit): ReissueCardApi =
            retrofit.create(ReissueCardApi::class.java)
    }
}
