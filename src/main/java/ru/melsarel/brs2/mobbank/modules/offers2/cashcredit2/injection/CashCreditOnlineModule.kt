/*
 * Builds the network API interfaces for the online cash credit screens from a shared Retrofit
 * instance. Both providers sit in the companion object as static functions, each calling
 * Retrofit.create on its interface.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.injection

import retrofit2.Retrofit

import ru.melsarel.brs2.mobbank.modules.offers2.SaveActionApi
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.data.server.api.CashCreditOnlineApi

interface CashCreditOnlineModule {
	companion object {
		@JvmStatic
		fun provideApi(retrofit: Retrofit): CashCreditOnlineApi {
			return retrofit.create(CashCreditOnlineApi::class.java)
		}

		@JvmStatic
		fun provideSaveActionApi(retrofit: Retrofit): SaveActionApi {
			return retrofit.create(SaveActionApi::class.java)
		}
	}
}
