/*
 * Supplies Dagger bindings for the bank-info, banners, news, payment-info and version-check
 * features. Each Retrofit service interface is created from the injected Retrofit instance. The
 * useFakeDao flag, fixed when the module is constructed, decides for bank info, banners and news
 * whether fake DAOs or Realm-backed DAOs are returned. No provider method carries a scope
 * annotation, so Dagger calls it again for each injection, and a new DAO or Retrofit proxy is made
 * each time. The two presenter methods bind interfaces to implementation classes that Dagger
 * builds itself.
 */
package ru.melsarel.brs2.commons.modules.bankinfo.bankinfo.injection

import dagger.Module
import dagger.Provides

import io.realm.Realm

import javax.inject.Provider

import retrofit2.Retrofit

import ru.melsarel.brs2.commons.modules.bankinfo.bankinfo.BankInfoDao
import ru.melsarel.brs2.commons.modules.bankinfo.bankinfo.BankInfoFakeDao
import ru.melsarel.brs2.commons.modules.bankinfo.bankinfo.BankInfoRealmDao
import ru.melsarel.brs2.commons.modules.bankinfo.bankinfo.server.BankInfoApi
import ru.melsarel.brs2.commons.modules.bankinfo.banners.BannersDao
import ru.melsarel.brs2.commons.modules.bankinfo.banners.FakeBannersDao
import ru.melsarel.brs2.commons.modules.bankinfo.banners.RealmBannersDao
import ru.melsarel.brs2.commons.modules.bankinfo.news.NewsApi
import ru.melsarel.brs2.commons.modules.bankinfo.news.NewsDao
import ru.melsarel.brs2.commons.modules.bankinfo.news.NewsFakeDao
import ru.melsarel.brs2.commons.modules.bankinfo.news.NewsRealmDao
import ru.melsarel.brs2.commons.modules.bankinfo.payment_info.PaymentInfoApi
import ru.melsarel.brs2.commons.modules.checkappversion.server.VersionCheckResultApi
import ru.melsarel.brs2.commons.modules.core.dao.StoredDataInfoDao
import ru.melsarel.brs2.mobbank.modules.offers.ui.viewoffers.fragments.accounts.AccountOfferListPresenter
import ru.melsarel.brs2.mobbank.modules.offers.ui.viewoffers.fragments.accounts.AccountOfferListPresenterImpl
import ru.melsarel.brs2.mobbank.modules.offers.ui.viewoffers.fragments.insurance.InsuranceOfferListPresenter
import ru.melsarel.brs2.mobbank.modules.offers.ui.viewoffers.fragments.insurance.InsuranceOfferListPresenterImpl

import timber.log.Timber

/**
 * useFakeDao defaults to false, so a module built with no argument wires the Realm-backed DAOs.
 */
@Module
class BankInfoModule(private val useFakeDao: Boolean = false) {

    @Provides
    fun provideBankInfoApi(retrofit: Retrofit): BankInfoApi = retrofit.create(BankInfoApi::class.java)

    /**
     * The Realm DAO receives a Provider rather than a Realm, so it gets an instance when it asks
     * for one instead of at injection time; the fake DAO takes neither argument.
     */
    @Provides
    fun provideBankInfoDao(
        realmProvider: Provider<Realm>,
        storedDataInfoDao: StoredDataInfoDao
    ): BankInfoDao =
        if (useFakeDao) BankInfoFakeDao() else BankInfoRealmDao(realmProvider, storedDataInfoDao)

    @Provides
    fun provideBannersDao(
        realmProvider: Provider<Realm>,
        storedDataInfoDao: StoredDataInfoDao
    ): BannersDao =
        if (useFakeDao) FakeBannersDao() else RealmBannersDao(realmProvider, storedDataInfoDao)

    /**
     * Timber.v logs at verbose level each time this runs, which is every injection because the
     * method is unscoped.
     */
    @Provides
    fun provideNewsApi(retrofit: Retrofit): NewsApi {
        Timber.v("provideNewsApi")
        return retrofit.create(NewsApi::class.java)
    }

    /**
     * Same fake-or-Realm choice as the other DAOs, with a verbose log on each call.
     */
    @Provides
    fun provideNewsDao(
        realmProvider: Provider<Realm>,
        storedDataInfoDao: StoredDataInfoDao
    ): NewsDao {
        Timber.v("provideDao")
        return if (useFakeDao) NewsFakeDao() else NewsRealmDao(realmProvider, storedDataInfoDao)
    }

    @Provides
    fun providePaymentInfoApi(retrofit: Retrofit): PaymentInfoApi {
        return retrofit.create(PaymentInfoApi::class.java)
    }

    @Provides
    fun provideVersionCheckResultApi(retrofit: Retrofit): VersionCheckResultApi {
        return retrofit.create(VersionCheckResultApi::class.java)
    }

    @Provides
    fun provideAccountOfferListPresenter(impl: AccountOfferListPresenterImpl): AccountOfferListPresenter {
        return impl
    }

    /**
     * Same binding pattern for the insurance offer list presenter.
     */
    @Provides
    fun provideInsuranceOfferListPresenter(impl: InsuranceOfferListPresenterImpl): InsuranceOfferListPresenter {
        return impl
    }
}
