/*
 * Dagger module that supplies OfferBlanksApi, generated by Retrofit from whatever Retrofit
 * instance the graph provides, through a static companion provider.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.blanks.di

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.data.server.api.OfferBlanksApi

@Module
interface OfferBlanksModule {

	companion object {
		@Provides @JvmStatic
		fun provideApi(retrofit: Retrofit): OfferBlanksApi = retrofit.create(OfferBlanksApi::class.java)
	}

}
