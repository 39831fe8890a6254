/*
 * Supplies the card-online request API by letting the injected Retrofit instance create an
 * implementation of the API interface.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cardonline.injection

import dagger.Provides

import retrofit2.Retrofit

import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.data.server.api.CardOnlineRequestApi

interface CardOnlineRequestModule {
    companion object {

        @Provides
        fun provideApi(retrofit: Retrofit): CardOnlineRequestApi {
            return retrofit.create(CardOnlineRequestApi::class.java)
        }
    }
}
