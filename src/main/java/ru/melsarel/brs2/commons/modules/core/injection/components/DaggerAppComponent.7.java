package ru.melsarel.brs2.commons.modules.core.injection.components;
import com.squareup.picasso.Picasso;

import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;

import io.realm.Realm;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melsarel.brs2.AppSessionData;
import ru.melsarel.brs2.commons.modules.accruals.core.data.database.dao.AccrualCountersDaoImpl;
import ru.melsarel.brs2.commons.modules.accruals.core.data.database.dao.AccrualsDaoImpl;
import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager;
import ru.melsarel.brs2.commons.modules.bankinfo.bankinfo.BankInfoDao;
import ru.melsarel.brs2.commons.modules.bankinfo.bankinfo.BankInfoDataManager;
import ru.melsarel.brs2.commons.modules.bankinfo.bankinfo.BankInfoDataManager_Factory;
import ru.melsarel.brs2.commons.modules.bankinfo.bankinfo.injection.BankInfoModule;
import ru.melsarel.brs2.commons.modules.bankinfo.bankinfo.injection.BankInfoModule_ProvideAccountOfferListPresenterFactory;
import ru.melsarel.brs2.commons.modules.bankinfo.bankinfo.injection.BankInfoModule_ProvideBankInfoApiFactory;
import ru.melsarel.brs2.commons.modules.bankinfo.bankinfo.injection.BankInfoModule_ProvideBankInfoDaoFactory;
import ru.melsarel.brs2.commons.modules.bankinfo.bankinfo.injection.BankInfoModule_ProvideBannersDaoFactory;
import ru.melsarel.brs2.commons.modules.bankinfo.bankinfo.injection.BankInfoModule_ProvideInsuranceOfferListPresenterFactory;
import ru.melsarel.brs2.commons.modules.bankinfo.bankinfo.injection.BankInfoModule_ProvideNewsApiFactory;
import ru.melsarel.brs2.commons.modules.bankinfo.bankinfo.injection.BankInfoModule_ProvideNewsDaoFactory;
import ru.melsarel.brs2.commons.modules.bankinfo.bankinfo.injection.BankInfoModule_ProvidePaymentInfoApiFactory;
import ru.melsarel.brs2.commons.modules.bankinfo.bankinfo.injection.BankInfoModule_ProvideVersionCheckResultApiFactory;
import ru.melsarel.brs2.commons.modules.bankinfo.bankinfo.server.BankInfoApi;
import ru.melsarel.brs2.commons.modules.bankinfo.banners.BannersApi;
import ru.melsarel.brs2.commons.modules.bankinfo.banners.BannersDao;
import ru.melsarel.brs2.commons.modules.bankinfo.banners.BannersDataManager;
import ru.melsarel.brs2.commons.modules.bankinfo.currency.CurrencyRatesDataManager;
import ru.melsarel.brs2.commons.modules.bankinfo.news.NewsApi;
import ru.melsarel.brs2.commons.modules.bankinfo.news.NewsDao;
import ru.melsarel.brs2.commons.modules.bankinfo.news.NewsDataManager;
import ru.melsarel.brs2.commons.modules.bankinfo.news.NewsDataManager_Factory;
import ru.melsarel.brs2.commons.modules.bankinfo.payment_info.PaymentInfoApi;
import ru.melsarel.brs2.commons.modules.bankinfo.payment_info.PaymentInfoDataManager;
import ru.melsarel.brs2.commons.modules.bankinfo.payment_info.PaymentInfoDataManager_Factory;
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.AnotherBankCardDataManager;
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager;
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductsDataChangeInformer;
import ru.melsarel.brs2.commons.modules.checkappversion.datamanager.VersionCheckDataManager;
import ru.melsarel.brs2.commons.modules.checkappversion.datamanager.VersionCheckDataManager_Factory;
import ru.melsarel.brs2.commons.modules.checkappversion.server.VersionCheckResultApi;
import ru.melsarel.brs2.commons.modules.core.config.AppProperties;
import ru.melsarel.brs2.commons.modules.core.dao.StoredDataInfoDao;
import ru.melsarel.brs2.commons.modules.core.injection.modules.AppModule;
import ru.melsarel.brs2.commons.modules.core.injection.modules.AppModule_ProvideContextFactory;
import ru.melsarel.brs2.commons.modules.payments.autopayments.AutopaymentsDao;
import ru.melsarel.brs2.commons.modules.payments.autopayments.AutopaymentsDataManager;
import ru.melsarel.brs2.commons.modules.payments.transfers.accounttoaccount.AccountToAccountTransferDataManager;
import ru.melsarel.brs2.mobbank.modules.auth.fingerprint.FingerprintUtils;
import ru.melsarel.brs2.mobbank.modules.auth.injection.LoginAndUnlockComponent;
import ru.melsarel.brs2.mobbank.modules.auth.password.changepassword.ui.ChangeThePasswordActivity;
import ru.melsarel.brs2.mobbank.modules.auth.password.changepassword.ui.ChangeThePasswordActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankinfo.contacts.BankInfoPresenter;
import ru.melsarel.brs2.mobbank.modules.bankinfo.contacts.ContactsActivity;
import ru.melsarel.brs2.mobbank.modules.bankinfo.contacts.ContactsActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankinfo.currency.CurrencyRatesFragment;
import ru.melsarel.brs2.mobbank.modules.bankinfo.currency.CurrencyRatesFragment_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankinfo.currency.CurrencyRatesPresenter;
import ru.melsarel.brs2.mobbank.modules.bankinfo.injection.BankInfoComponent;
import ru.melsarel.brs2.mobbank.modules.bankinfo.payment_info.PaymentInfoFragment;
import ru.melsarel.brs2.mobbank.modules.bankinfo.payment_info.PaymentInfoFragment_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankinfo.payment_info.PaymentInfoPresenter;
import ru.melsarel.brs2.mobbank.modules.offers.datamanager.BankProductOffersDataManager;
import ru.melsarel.brs2.mobbank.modules.offers.datamanager.BankProductOffersInfoDataManager;
import ru.melsarel.brs2.mobbank.modules.offers.ui.viewdetail.OfferDetailViewActivity;
import ru.melsarel.brs2.mobbank.modules.offers.ui.viewoffers.fragments.accounts.AccountOfferListFragment;
import ru.melsarel.brs2.mobbank.modules.offers.ui.viewoffers.fragments.accounts.AccountOfferListFragment_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.offers.ui.viewoffers.fragments.accounts.AccountOfferListPresenter;
import ru.melsarel.brs2.mobbank.modules.offers.ui.viewoffers.fragments.accounts.AccountOfferListPresenterImpl;
import ru.melsarel.brs2.mobbank.modules.offers.ui.viewoffers.fragments.cards.CardOfferListFragment;
import ru.melsarel.brs2.mobbank.modules.offers.ui.viewoffers.fragments.cards.CardOfferListFragment_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.offers.ui.viewoffers.fragments.cards.CardOfferListPresenter;
import ru.melsarel.brs2.mobbank.modules.offers.ui.viewoffers.fragments.deposits.DepositOfferListFragment;
import ru.melsarel.brs2.mobbank.modules.offers.ui.viewoffers.fragments.deposits.DepositOfferListFragment_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.offers.ui.viewoffers.fragments.deposits.DepositOfferListPresenter;
import ru.melsarel.brs2.mobbank.modules.offers.ui.viewoffers.fragments.insurance.InsuranceOfferListFragment;
import ru.melsarel.brs2.mobbank.modules.offers.ui.viewoffers.fragments.insurance.InsuranceOfferListFragment_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.offers.ui.viewoffers.fragments.insurance.InsuranceOfferListPresenter;
import ru.melsarel.brs2.mobbank.modules.offers.ui.viewoffers.fragments.insurance.InsuranceOfferListPresenterImpl;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.dataproviders.AccrualsProvider;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.dataproviders.AutoPaymentsProvider;
import ru.melsarel.brs2.mobbank.modules.prelogin.presenter.PreloginBannersPresenter;
import ru.melsarel.brs2.mobbank.modules.prelogin.presenter.VersionCheckPresenter;
import ru.melsarel.brs2.mobbank.modules.prelogin.view.PreloginActivity;
import ru.melsarel.brs2.mobbank.modules.prelogin.view.PreloginActivity_MembersInjector;

/**
 * Component holding app-wide providers. The nested Impl classes read these fields directly, so
 * they must be initialized before any nested component is created.
 */
public final class DaggerAppComponent implements AppComponent {

  private Provider<AppProperties> appPropertiesProvider;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<AppSessionData> appSessionDataProvider;

  private Provider<Realm> provideRealmProvider;

  private Provider<StoredDataInfoDao> storedDataInfoDaoProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<CurrencyRatesDataManager> currencyRatesDataManagerProvider;

  private Provider<BankProductOffersInfoDataManager>
      bankProductOffersInfoDataManagerProvider;

  private Provider<BannersApi> provideBannersApiProvider;

  private Provider<Picasso> providePicassoProvider;

  private final AppModule appModule;

  /**
   * Subcomponent for the login and unlock screens, reusing the outer component's fields.
   */
  private final class LoginAndUnlockComponentImpl implements LoginAndUnlockComponent {

    private Provider<FingerprintUtils> provideFingerprintUtilsProvider;

    /**
     * The presenter is built fresh on each injection, while FingerprintUtils comes from a provider
     * field that must be assigned before this runs.
     */
    private ChangeThePasswordActivity injectChangeThePasswordActivity(
        ChangeThePasswordActivity instance) {
      ChangeThePasswordActivity_MembersInjector.injectPresenter(
          instance, changeThePasswordPresenterImpl());
      ChangeThePasswordActivity_MembersInjector.injectFingerprintUtils(
          instance, provideFingerprintUtilsProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for the bank info, prelogin and offer screens. Its DoubleCheck providers are
   * scoped to one instance of this class, so a new BankInfoComponentImpl gets new API, DAO and
   * data manager instances.
   */
  private final class BankInfoComponentImpl implements BankInfoComponent {

    /**
     * Own module instance, passed to every BankInfoModule factory so that all provides-methods run
     * on the same object.
     */
    private final BankInfoModule bankInfoModule = new BankInfoModule();

    private Provider<BankInfoApi> provideBankInfoApiProvider;

    private Provider<BankInfoDao> provideBankInfoDaoProvider;

    private Provider<BankInfoDataManager> bankInfoDataManagerProvider;

    private Provider<PaymentInfoApi> providePaymentInfoApiProvider;

    private Provider<PaymentInfoDataManager> paymentInfoDataManagerProvider;

    private Provider<BannersDao> provideBannersDaoProvider;

    private Provider<NewsApi> provideNewsApiProvider;

    private Provider<NewsDao> provideNewsDaoProvider;

    private Provider<NewsDataManager> newsDataManagerProvider;

    private Provider<VersionCheckResultApi> provideVersionCheckResultApiProvider;

    private Provider<VersionCheckDataManager> versionCheckDataManagerProvider;

    /**
     * Providers must be wired in the constructor because the presenter builders below call get()
     * on them.
     */
    private BankInfoComponentImpl() {
      initialize();
    }

    /**
     * A new presenter is built on every call. Only its dependencies fetched through scoped
     * providers are shared; bannersDataManager() is not scoped and is also new each time.
     */
    private PreloginBannersPresenter preloginBannersPresenter() {
      return new PreloginBannersPresenter(
          appPropertiesProvider.get(),
          bannersDataManager(),
          sessionManagerProvider.get());
    }

    /**
     * Uses the SingleCheck-backed data manager, so repeated injections normally share one
     * VersionCheckDataManager.
     */
    private VersionCheckPresenter versionCheckPresenter() {
      return new VersionCheckPresenter(
          appSessionDataProvider.get(),
          versionCheckDataManagerProvider.get());
    }

    private BankInfoPresenter bankInfoPresenter() {
      return new BankInfoPresenter(
          bankInfoDataManagerProvider.get(),
          appPropertiesProvider.get());
    }

    private PaymentInfoPresenter paymentInfoPresenter() {
      return new PaymentInfoPresenter(paymentInfoDataManagerProvider.get());
    }

    private CurrencyRatesPresenter currencyRatesPresenter() {
      return new CurrencyRatesPresenter(currencyRatesDataManagerProvider.get());
    }

    /**
     * The deposit, account, insurance and card presenters all share the outer
     * BankProductOffersInfoDataManager. Context is resolved from appModule on each call rather
     * than cached.
     */
    private DepositOfferListPresenter depositOfferListPresenter() {
      return new DepositOfferListPresenter(
          bankProductOffersInfoDataManagerProvider.get(),
          appPropertiesProvider.get(),
          sessionManagerProvider.get(),
          AppModule_ProvideContextFactory.provideContext(appModule));
    }

    private AccountOfferListPresenterImpl accountOfferListPresenterImpl() {
      return new AccountOfferListPresenterImpl(
          AppModule_ProvideContextFactory.provideContext(appModule),
          sessionManagerProvider.get(),
          bankProductOffersInfoDataManagerProvider.get(),
          appPropertiesProvider.get());
    }

    /**
     * The module decides which AccountOfferListPresenter is exposed. A fresh Impl is passed in
     * each time, so the result is not shared between fragments.
     */
    private AccountOfferListPresenter accountOfferListPresenter() {
      return BankInfoModule_ProvideAccountOfferListPresenterFactory.provideAccountOfferListPresenter(
          bankInfoModule, accountOfferListPresenterImpl());
    }

    private InsuranceOfferListPresenterImpl insuranceOfferListPresenterImpl() {
      return new InsuranceOfferListPresenterImpl(
          AppModule_ProvideContextFactory.provideContext(appModule),
          appPropertiesProvider.get(),
          bankProductOffersInfoDataManagerProvider.get());
    }

    /**
     * Same pattern as the account presenter: the module receives a newly built Impl on each
     * injection.
     */
    private InsuranceOfferListPresenter insuranceOfferListPresenter() {
      return BankInfoModule_ProvideInsuranceOfferListPresenterFactory.provideInsuranceOfferListPresenter(
          bankInfoModule, insuranceOfferListPresenterImpl());
    }

    private CardOfferListPresenter cardOfferListPresenter() {
      return new CardOfferListPresenter(
          bankProductOffersInfoDataManagerProvider.get(),
          appPropertiesProvider.get(),
          AppModule_ProvideContextFactory.provideContext(appModule));
    }

    /**
     * Each factory captures the provider objects it is given at the moment create is called, so a
     * provider must be assigned before any later factory that takes it as an argument. Moving a
     * dependent line above its dependency would hand that factory a null field and fail only on
     * first use.
     */
    private void initialize() {
      // Every call here also reads the outer component's provideRetrofitProvider,
      // provideRealmProvider and storedDataInfoDaoProvider fields. Those must already be set when
      // this subcomponent is constructed, or the null captured here is never replaced.
      this.provideVersionCheckResultApiProvider =
          DoubleCheck.provider(
              BankInfoModule_ProvideVersionCheckResultApiFactory.create(
                  bankInfoModule, provideRetrofitProvider));

      // SingleCheck memoizes without locking, so under concurrent first access more than one
      // VersionCheckDataManager may be built. Every other provider in this method uses
      // DoubleCheck, which locks and guarantees a single instance per BankInfoComponentImpl.
      this.versionCheckDataManagerProvider =
          SingleCheck.provider(
              VersionCheckDataManager_Factory.create(provideVersionCheckResultApiProvider));

      this.provideBankInfoApiProvider =
          DoubleCheck.provider(
              BankInfoModule_ProvideBankInfoApiFactory.create(
                  bankInfoModule, provideRetrofitProvider));

      // The BankInfo, Banners and News DAOs all draw from the same outer Realm and
      // StoredDataInfoDao providers. They differ only in the module method used.
      this.provideBankInfoDaoProvider =
          DoubleCheck.provider(
              BankInfoModule_ProvideBankInfoDaoFactory.create(
                  bankInfoModule, provideRealmProvider, storedDataInfoDaoProvider));

      // This must follow both provideBankInfoApiProvider and provideBankInfoDaoProvider, which it
      // wraps. The data manager is then shared by ContactsActivity's presenter and by
      // bankInfoDataManager().
      this.bankInfoDataManagerProvider =
          DoubleCheck.provider(
              BankInfoDataManager_Factory.create(
                  provideBankInfoApiProvider,
                  provideBankInfoDaoProvider,
                  storedDataInfoDaoProvider));

      this.providePaymentInfoApiProvider =
          DoubleCheck.provider(
              BankInfoModule_ProvidePaymentInfoApiFactory.create(
                  bankInfoModule, provideRetrofitProvider));

      // This must come after providePaymentInfoApiProvider is assigned.
      this.paymentInfoDataManagerProvider =
          DoubleCheck.provider(PaymentInfoDataManager_Factory.create(providePaymentInfoApiProvider));

      this.provideBannersDaoProvider =
          DoubleCheck.provider(
              BankInfoModule_ProvideBannersDaoFactory.create(
                  bankInfoModule, provideRealmProvider, storedDataInfoDaoProvider));

      this.provideNewsApiProvider =
          DoubleCheck.provider(
              BankInfoModule_ProvideNewsApiFactory.create(
                  bankInfoModule, provideRetrofitProvider));

      this.provideNewsDaoProvider =
          DoubleCheck.provider(
              BankInfoModule_ProvideNewsDaoFactory.create(
                  bankInfoModule, provideRealmProvider, storedDataInfoDaoProvider));

      // This must be the last step because it wraps both the news API and the news DAO providers
      // assigned just above.
      this.newsDataManagerProvider =
          DoubleCheck.provider(
              NewsDataManager_Factory.create(provideNewsApiProvider, provideNewsDaoProvider));
    }

    @Override
    public void inject(PreloginActivity activity) {
      injectPreloginActivity(activity);
    }

    @Override
    public void inject(ContactsActivity activity) {
      injectContactsActivity(activity);
    }

    @Override
    public void inject(PaymentInfoFragment fragment) {
      injectPaymentInfoFragment(fragment);
    }

    @Override
    public void inject(CurrencyRatesFragment fragment) {
      injectCurrencyRatesFragment(fragment);
    }

    @Override
    public void inject(DepositOfferListFragment fragment) {
      injectDepositOfferListFragment(fragment);
    }

    @Override
    public void inject(AccountOfferListFragment fragment) {
      injectAccountOfferListFragment(fragment);
    }

    @Override
    public void inject(InsuranceOfferListFragment fragment) {
      injectInsuranceOfferListFragment(fragment);
    }

    /**
     * This method is not scoped: each call constructs a new BannersDataManager. The API, DAO and
     * Picasso instances inside it come from providers, and the DAO provider is DoubleCheck-scoped
     * to this subcomponent.
     */
    public BannersDataManager bannersDataManager() {
      return new BannersDataManager(
          appPropertiesProvider.get(),
          provideBannersApiProvider.get(),
          provideBannersDaoProvider.get(),
          providePicassoProvider.get());
    }

    /**
     * Returns the DoubleCheck-scoped instance, the same object that ContactsActivity's presenter
     * receives.
     */
    @Override
    public BankInfoDataManager bankInfoDataManager() {
      return bankInfoDataManagerProvider.get();
    }

    @Override
    public void inject(CardOfferListFragment fragment) {
      injectCardOfferListFragment(fragment);
    }

    /**
     * Both presenters are newly created per activity instance. Injecting the same activity twice
     * replaces them with new objects.
     */
    private PreloginActivity injectPreloginActivity(PreloginActivity instance) {
      PreloginActivity_MembersInjector.injectBannersPresenter(
          instance, preloginBannersPresenter());
      PreloginActivity_MembersInjector.injectVersionCheckPresenter(
          instance, versionCheckPresenter());
      return instance;
    }

    private ContactsActivity injectContactsActivity(ContactsActivity instance) {
      ContactsActivity_MembersInjector.injectPresenter(instance, bankInfoPresenter());
      return instance;
    }

    private PaymentInfoFragment injectPaymentInfoFragment(PaymentInfoFragment instance) {
      PaymentInfoFragment_MembersInjector.injectPresenter(instance, paymentInfoPresenter());
      return instance;
    }

    private CurrencyRatesFragment injectCurrencyRatesFragment(CurrencyRatesFragment instance) {
      CurrencyRatesFragment_MembersInjector.injectPresenter(instance, currencyRatesPresenter());
      return instance;
    }

    private DepositOfferListFragment injectDepositOfferListFragment(DepositOfferListFragment instance) {
      DepositOfferListFragment_MembersInjector.injectPresenter(
          instance, depositOfferListPresenter());
      return instance;
    }

    private AccountOfferListFragment injectAccountOfferListFragment(
        AccountOfferListFragment instance) {
      AccountOfferListFragment_MembersInjector.injectPresenter(
          instance, accountOfferListPresenter());
      return instance;
    }

    private InsuranceOfferListFragment injectInsuranceOfferListFragment(
        InsuranceOfferListFragment instance) {
      InsuranceOfferListFragment_MembersInjector.injectPresenter(
          instance, insuranceOfferListPresenter());
      return instance;
    }

    /**
     * The card offer fragment is the only one here that also receives Picasso and AppProperties
     * directly, besides its presenter.
     */
    private CardOfferListFragment injectCardOfferListFragment(CardOfferListFragment instance) {
      CardOfferListFragment_MembersInjector.injectPresenter(instance, cardOfferListPresenter());
      CardOfferListFragment_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
      CardOfferListFragment_MembersInjector.injectAppProperties(
          instance, appPropertiesProvider.get());
      return instance;
    }

    // Nothing to inject into the offer detail screen.
    @Override
    public void inject(OfferDetailViewActivity activity) {}
  }

  /**
   * Subcomponent for signed-in user data. Its provider fields must be assigned before use, just as
   * in BankInfoComponentImpl.
   */
  private final class BankUserComponentImpl implements BankUserComponent {

    private Provider<AutopaymentsDao> autopaymentsDaoProvider;

    private Provider<AutoPaymentsProvider> autoPaymentsProvider;

    private Provider<AccrualCountersDaoImpl> accrualCountersDaoImplProvider;

    private Provider<AccrualsDaoImpl> accrualsDaoImplProvider;

    private Provider<AccrualsProvider> accrualsProvider;

    private Provider<BankProductsDataManager> bankProductsDataManagerProvider;

    private Provider<AccountToAccountTransferDataManager>
        accountToAccountTransferDataManagerProvider;

    private Provider<AutopaymentsDataManager> autopaymentsDataManagerProvider;

    private Provider<BankProductsDataChangeInformer> bankProductsDataChangeInformerProvider;

    private Provider<BankProductOffersDataManager> bankProductOffersDataManagerProvider;

    private Provider<AnotherBankCardDataManager> anotherBankCardDataManagerProvider;
  }
}
