/*
 * Hands out typed clients for the server endpoints, each built from a Retrofit instance that the
 * caller supplies. Every method calls retrofit.create on an interface class. That returns a proxy
 * whose method calls become HTTP requests, following the interface's annotations and using the
 * base URL, HTTP client and converters set on that Retrofit. The object holds no state and caches
 * nothing, so the caller owns the Retrofit and decides whether to keep the proxies. Retrofit
 * rejects a class that is not an interface when create runs, and checks each endpoint method when
 * it is first called.
 */
package ru.melsarel.brs2.commons.modules.core.injection.modules

import retrofit2.Retrofit

import ru.melsarel.brs2.commons.modules.bankinfo.banners.BannersApi
import ru.melsarel.brs2.commons.modules.bankinfo.currency.server.CurrencyRatesApi
import ru.melsarel.brs2.commons.modules.bankproducts.server.ExternalCardInfoApi
import ru.melsarel.brs2.commons.modules.geo.server.GeoApi
import ru.melsarel.brs2.commons.modules.lastlogininfo.server.LastLoginInfoApi
import ru.melsarel.brs2.commons.modules.payments.autopayments.AutopaymentsApi
import ru.melsarel.brs2.commons.modules.payments.contractors.ContractorsApi
import ru.melsarel.brs2.commons.modules.payments.invoices.InvoicesApi
import ru.melsarel.brs2.commons.modules.payments.transfers.accounttoaccount.AccountToAccountTransferApi
import ru.melsarel.brs2.commons.modules.payments.transfers.bycardnumber.CardNumberTransferApi
import ru.melsarel.brs2.commons.modules.payments.transfers.byemail.EmailTransferApi
import ru.melsarel.brs2.commons.modules.regions.server.RegionsApi
import ru.melsarel.brs2.commons.modules.rscashback.RsCashbackApi
import ru.melsarel.brs2.commons.modules.storries.StoriesApi
import ru.melsarel.brs2.mobbank.modules.clientinfo.server.ClientMetaApi
import ru.melsarel.brs2.mobbank.modules.offers.server.BankProductOffersApi
import ru.melsarel.brs2.mobbank.modules.operationhistory.server.OperationHistoryApi
import ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.server.FreeReqTransferApi
import ru.melsarel.brs2.mobbank.modules.virtualcard.server.VirtualCardsApi

/**
 * A Kotlin object, so there is one shared instance and the providers are called as
 * ServerApiModule.provideX(retrofit) with no setup.
 */
object ServerApiModule {

    /**
     * Each call builds a fresh proxy, so two calls with the same Retrofit give two distinct
     * ContractorsApi objects that share one HTTP client.
     */
    fun provideContractorsApi(retrofit: Retrofit): ContractorsApi {
        return retrofit.create(ContractorsApi::class.java)
    }

    fun provideInvoicesApi(retrofit: Retrofit): InvoicesApi {
        return retrofit.create(InvoicesApi::class.java)
    }

    /**
     * The method name drops the word Transfer, but it returns the AccountToAccountTransferApi
     * proxy.
     */
    fun provideAccountToAccountApi(retrofit: Retrofit): AccountToAccountTransferApi {
        return retrofit.create(AccountToAccountTransferApi::class.java)
    }

    fun provideCardNumberTransferApi(retrofit: Retrofit): CardNumberTransferApi {
        return retrofit.create(CardNumberTransferApi::class.java)
    }

    fun provideEmailTransferApi(retrofit: Retrofit): EmailTransferApi {
        return retrofit.create(EmailTransferApi::class.java)
    }

    fun provideOperationHistoryApi(retrofit: Retrofit): OperationHistoryApi {
        return retrofit.create(OperationHistoryApi::class.java)
    }

    fun provideBankOffersApi(retrofit: Retrofit): BankProductOffersApi {
        return retrofit.create(BankProductOffersApi::class.java)
    }

    fun provideGeoApi(retrofit: Retrofit): GeoApi {
        return retrofit.create(GeoApi::class.java)
    }

    fun provideClientMetaApi(retrofit: Retrofit): ClientMetaApi {
        return retrofit.create(ClientMetaApi::class.java)
    }

    fun provideVirtualCardApi(retrofit: Retrofit): VirtualCardsApi {
        return retrofit.create(VirtualCardsApi::class.java)
    }

    /**
     * Unlike its neighbours, the name lacks the Api suffix, but it returns the same kind of proxy
     * as the others.
     */
    fun provideLastLoginInfo(retrofit: Retrofit): LastLoginInfoApi {
        return retrofit.create(LastLoginInfoApi::class.java)
    }

    fun provideRsCashbackApi(retrofit: Retrofit): RsCashbackApi {
        return retrofit.create(RsCashbackApi::class.java)
    }

    fun provideFreeReqTransferApi(retrofit: Retrofit): FreeReqTransferApi {
        return retrofit.create(FreeReqTransferApi::class.java)
    }

    fun provideExternalCardInfoApi(retrofit: Retrofit): ExternalCardInfoApi {
        return retrofit.create(ExternalCardInfoApi::class.java)
    }

    /**
     * Which server each proxy talks to comes only from the Retrofit passed in, so one Retrofit
     * serves every API here.
     */
    fun provideRegionsApi(retrofit: Retrofit): RegionsApi {
        return retrofit.create(RegionsApi::class.java)
    }

    fun provideAutopaymentsApi(retrofit: Retrofit): AutopaymentsApi {
        return retrofit.create(AutopaymentsApi::class.java)
    }

    fun provideBannersApi(retrofit: Retrofit): BannersApi {
        return retrofit.create(BannersApi::class.java)
    }

    fun provideCurrencyRatesApi(retrofit: Retrofit): CurrencyRatesApi {
        return retrofit.create(CurrencyRatesApi::class.java)
    }

    /**
     * A new endpoint interface is added with the same one-line create call on its own class.
     */
    fun provideStoriesApi(retrofit: Retrofit): StoriesApi {
        return retrofit.create(StoriesApi::class.java)
    }
}
