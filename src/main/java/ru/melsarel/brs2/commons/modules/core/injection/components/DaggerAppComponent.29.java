package ru.melsarel.brs2.commons.modules.core.injection.components;
import android.content.Context;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;

import io.realm.Realm;

import javax.inject.Provider;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import ru.melsarel.brs2.commons.BaseApplication;
import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager;
import ru.melsarel.brs2.commons.modules.bankinfo.currency.CurrencyRatesDataManager;
import ru.melsarel.brs2.commons.modules.bankproductconstraints.data.db.dao.ProductPermissionsDao;
import ru.melsarel.brs2.commons.modules.bankproductconstraints.data.server.api.ProductPermissionsApi;
import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.repository.ProductPermissionsRepository;
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager;
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductsDataChangeInformer;
import ru.melsarel.brs2.commons.modules.core.config.AppProperties;
import ru.melsarel.brs2.commons.modules.core.dao.StoredDataInfoDao;
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.repository.IBRecurringOperationsRepository;
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.interactors.LoadTemplates;
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.interactors.LoadTemplates_Factory;
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.repository.TemplatesRepository;
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.usecases.CheckIsExpiredUseCase;
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.usecases.CheckIsExpiredUseCase_Factory;
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.usecases.DeleteTemplateUseCase;
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.usecases.DeleteTemplateUseCase_Factory;
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.usecases.LoadOperationDocumentForTemplateUseCase;
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.usecases.LoadOperationDocumentForTemplateUseCase_Factory;
import ru.melsarel.brs2.commons.modules.payments.transfers.accounttoaccount.AccountToAccountTransferDataManager;
import ru.melsarel.brs2.commons.modules.prefs.CurrentUserParamsStorage;
import ru.melsarel.brs2.mobbank.modules.bankproducts.BankProductsActivityComponent;
import ru.melsarel.brs2.mobbank.modules.bankproducts.cardlimit.CardLimitPresenter;
import ru.melsarel.brs2.mobbank.modules.bankproducts.cardlimit.CardLimitPresenter_Factory;
import ru.melsarel.brs2.mobbank.modules.bankproducts.credentials.CredentialsPresenter;
import ru.melsarel.brs2.mobbank.modules.bankproducts.credentials.CredentialsPresenter_Factory;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.BankProductsDetailPresenter;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.BankProductsDetailPresenter_Factory;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.card.services.CardServicesPresenter;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.card.services.CardServicesPresenter_Factory;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.statement.MerchantCategoryPresenter;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.statement.MerchantCategoryPresenter_Factory;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.statement.StatementDetailsPresenter;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.statement.StatementDetailsPresenter_Factory;
import ru.melsarel.brs2.mobbank.modules.bankproducts.list.ui.BankProductsListPresenter;
import ru.melsarel.brs2.mobbank.modules.bankproducts.list.ui.BankProductsListPresenter_Factory;
import ru.melsarel.brs2.mobbank.modules.bankproducts.list.v2.BankProductsListPresenterV2;
import ru.melsarel.brs2.mobbank.modules.bankproducts.list.v2.BankProductsListPresenterV2_Factory;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.autoprolongation.DepositTacitPresenter;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.autoprolongation.DepositTacitPresenter_Factory;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.infomail.InfoMailPresenter;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.infomail.InfoMailPresenter_Factory;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.insurance.InsurancePresenter;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.insurance.InsurancePresenter_Factory;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.pfmchart.PfmChartPresenter;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.pfmchart.PfmChartPresenter_Factory;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.sms.SmsServicePresenter;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.sms.SmsServicePresenter_Factory;
import ru.melsarel.brs2.mobbank.modules.clientinfo.datamanager.ClientMetaDataManager;
import ru.melsarel.brs2.mobbank.modules.contactlist.data.db.dao.LruContactsDao;
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.interactors.load.LoadAddressBookContacts;
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.interactors.load.LoadAddressBookContacts_Factory;
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.interactors.load.LoadStoredContactsInfo;
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.interactors.load.LoadStoredContactsInfo_Factory;
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.interactors.load.SyncStoredContactsInfo;
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.interactors.load.SyncStoredContactsInfo_Factory;
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.interactors.lru.AddLruItem;
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.interactors.lru.AddLruItem_Factory;
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.interactors.lru.LoadLruContactItems;
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.interactors.lru.LoadLruContactItems_Factory;
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.repository.AddressBookContactInfoRepository;
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.repository.LruContactsRepository;
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.data.OfferBlanksRepositoryImpl;
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.data.OfferBlanksRepositoryImpl_Factory;
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.data.database.dao.OfferBlanksDao;
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.data.database.dao.OfferBlanksDaoImpl;
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.data.database.dao.OfferBlanksDaoImpl_Factory;
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.data.server.api.OfferBlanksApi;
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.di.OfferBlanksModule_ProvideApiFactory;
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.domain.repository.OfferBlanksRepository;
import ru.melsarel.brs2.mobbank.modules.operationhistory.datamanager.OperationHistoryDataManager;
import ru.melsarel.brs2.mobbank.modules.operationpdf.data.OperationDetailRepositoryImpl;
import ru.melsarel.brs2.mobbank.modules.operationpdf.domain.interactors.LoadOperationDetailPdf;
import ru.melsarel.brs2.mobbank.modules.operationpdf.domain.interactors.LoadOperationDetailPdf_Factory;
import ru.melsarel.brs2.mobbank.modules.operationpdf.domain.interactors.LoadTransactionDetailPdf;
import ru.melsarel.brs2.mobbank.modules.operationpdf.domain.interactors.LoadTransactionDetailPdf_Factory;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudatastate.InvalidatePaymentsMenuData;
import ru.melsarel.brs2.mobbank.modules.payments.transfers.accounttoaccount.AccountToAccountTransferPresenter;
import ru.melsarel.brs2.mobbank.modules.payments.transfers.accounttoaccount.AccountToAccountTransferPresenter_Factory;

/**
 * Generated dependency-injection component. Wires the bank-user and
 * bank-products providers and their presenters, and the contact,
 * offer-blank and template dependencies they rely on.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<BaseApplication> provideAppProvider;

  private Provider<Realm> provideRealmProvider;

  private Provider<StoredDataInfoDao> storedDataInfoDaoProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<Context> provideContextProvider;

  private Provider<LruContactsDao> provideDaoProvider;

  private Provider<LruContactsRepository> provideRepositoryProvider;

  private Provider<AddressBookContactInfoRepository> provideRepositoryProvider2;

  private Provider<CurrencyRatesDataManager> currencyRatesDataManagerProvider;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<OkHttpClient> provideOkHttpNoAuthErrorCheckClientProvider;

  private Provider<Picasso> providePicassoProvider;

  private Provider<AppProperties> appPropertiesProvider;

  private final class BankUserComponentImpl implements BankUserComponent {
    private Provider<ProductPermissionsApi> provideApiProvider;

    private Provider<ProductPermissionsDao> provideDaoProvider;

    private Provider<CurrentUserParamsStorage> provideCurrentUserParamsStorageProvider;

    private Provider<BankProductsDataChangeInformer> bankProductsDataChangeInformerProvider;

    private Provider<ProductPermissionsRepository> provideRepositoryProvider;

    private Provider<IBRecurringOperationsRepository> provideRepositoryProvider2;

    private Provider<BankProductsDataManager> bankProductsDataManagerProvider;

    private Provider<OperationDetailRepositoryImpl> operationDetailRepositoryImplProvider;

    private Provider<TemplatesRepository> provideTemplatesRepositoryProvider;

    private Provider<InvalidatePaymentsMenuData> invalidatePaymentsMenuDataProvider;

    private Provider<LoadTemplates> loadTemplatesProvider;

    private Provider<LoadStoredContactsInfo> loadStoredContactsInfoProvider;

    private Provider<SyncStoredContactsInfo> syncStoredContactsInfoProvider;

    private Provider<LoadLruContactItems> loadLruContactItemsProvider;

    private Provider<AccountToAccountTransferDataManager> accountToAccountTransferDataManagerProvider;

    private Provider<ClientMetaDataManager> clientMetaDataManagerProvider;

    private Provider<OperationHistoryDataManager> operationHistoryDataManagerProvider;

    private final class BankProductsActivityComponentImpl implements BankProductsActivityComponent {
      private Provider<BankProductsListPresenterV2> bankProductsListPresenterV2Provider;

      private Provider<BankProductsListPresenter> bankProductsListPresenterProvider;

      private Provider<BankProductsDetailPresenter> bankProductsDetailPresenterProvider;

      private Provider<CredentialsPresenter> credentialsPresenterProvider;

      private Provider<LoadTransactionDetailPdf> loadTransactionDetailPdfProvider;

      private Provider<StatementDetailsPresenter> statementDetailsPresenterProvider;

      private Provider<MerchantCategoryPresenter> merchantCategoryPresenterProvider;

      private Provider<OfferBlanksApi> provideApiProvider;

      private Provider<OfferBlanksDaoImpl> offerBlanksDaoImplProvider;

      private Provider<OfferBlanksDao> provideDaoProvider;

      private Provider<OfferBlanksRepositoryImpl> offerBlanksRepositoryImplProvider;

      private Provider<OfferBlanksRepository> provideRepositoryProvider;

      private Provider<LoadTemplates> loadTemplatesProvider;

      private Provider<CheckIsExpiredUseCase> checkIsExpiredUseCaseProvider;

      private Provider<DeleteTemplateUseCase> deleteTemplateUseCaseProvider;

      private Provider<LoadOperationDocumentForTemplateUseCase> loadOperationDocumentForTemplateUseCaseProvider;

      private Provider<LoadStoredContactsInfo> loadStoredContactsInfoProvider;

      private Provider<SyncStoredContactsInfo> syncStoredContactsInfoProvider;

      private Provider<LoadLruContactItems> loadLruContactItemsProvider;

      private Provider<AccountToAccountTransferPresenter> accountToAccountTransferPresenterProvider;

      private Provider<LoadAddressBookContacts> loadAddressBookContactsProvider;

      private Provider<AddLruItem> addLruItemProvider;

      private Provider<CardServicesPresenter> cardServicesPresenterProvider;

      private Provider<CardLimitPresenter> cardLimitPresenterProvider;

      private Provider<LoadOperationDetailPdf> loadOperationDetailPdfProvider;

      private Provider<InfoMailPresenter> infoMailPresenterProvider;

      private Provider<SmsServicePresenter> smsServicePresenterProvider;

      private Provider<InsurancePresenter> insurancePresenterProvider;

      private Provider<PfmChartPresenter> pfmChartPresenterProvider;

      private Provider<DepositTacitPresenter> depositTacitPresenterProvider;

      /**
       * Order is fixed: each provider must be assigned before any later factory that takes it,
       * because factories capture the Provider reference when created, not when first asked.
       * Moving a line below its consumer hands that consumer a null provider.
       */
      private void initialize() {
        // SingleCheck caches the first result but may build it more than once under concurrent
        // first access. That suits stateless objects such as a Retrofit API; anything that must be
        // exactly one instance uses DoubleCheck.
        this.provideApiProvider = SingleCheck.provider(OfferBlanksModule_ProvideApiFactory.create(provideRetrofitProvider));
        this.offerBlanksDaoImplProvider = OfferBlanksDaoImpl_Factory.create(provideRealmProvider, storedDataInfoDaoProvider);
        // The raw Provider cast binds OfferBlanksDaoImpl as OfferBlanksDao. The implementation
        // factory itself is unscoped, so only this wrapped provider gives the shared instance;
        // consumers must take provideDaoProvider, not offerBlanksDaoImplProvider.
        this.provideDaoProvider = SingleCheck.provider((Provider) offerBlanksDaoImplProvider);
        // Takes the cached API and DAO providers built above, so every repository built here
        // shares one API and one DAO within this activity component.
        this.offerBlanksRepositoryImplProvider = OfferBlanksRepositoryImpl_Factory.create(provideApiProvider, provideDaoProvider, provideGsonProvider);
        // Same binding pattern as the DAO: the repository interface is served from a cached
        // wrapper around the unscoped implementation factory.
        this.provideRepositoryProvider = SingleCheck.provider((Provider) offerBlanksRepositoryImplProvider);
        // DoubleCheck gives one presenter per activity component, created on first request and
        // kept for the component's lifetime. Every view in the same activity scope that asks for
        // it receives the same instance and therefore the same state.
        this.bankProductsListPresenterV2Provider = DoubleCheck.provider(BankProductsListPresenterV2_Factory.create(bankProductsDataManagerProvider, provideRepositoryProvider, provideCurrentUserParamsStorageProvider, bankProductsDataChangeInformerProvider, providePicassoProvider, appPropertiesProvider, provideGsonProvider));
        // Unlike V2, this presenter takes no offer-blank repository. It still receives the same
        // data manager and change informer from the bank-user component.
        this.bankProductsListPresenterProvider = DoubleCheck.provider(BankProductsListPresenter_Factory.create(bankProductsDataManagerProvider, provideCurrentUserParamsStorageProvider, bankProductsDataChangeInformerProvider, providePicassoProvider, appPropertiesProvider, provideGsonProvider));
        // The detail presenter is built on the cached list presenter, so detail and list screens
        // in this activity component share that one instance.
        this.bankProductsDetailPresenterProvider = DoubleCheck.provider(BankProductsDetailPresenter_Factory.create(bankProductsListPresenterProvider));
        // Uses the OkHttp client without the auth-error check, as opposed to the regular
        // authenticated client chain.
        this.credentialsPresenterProvider = DoubleCheck.provider(CredentialsPresenter_Factory.create(provideContextProvider, appPropertiesProvider, bankProductsDataManagerProvider, provideOkHttpNoAuthErrorCheckClientProvider));
        // Unscoped: each request yields a new interactor, while the repository and application it
        // wraps come from the enclosing components.
        this.loadTransactionDetailPdfProvider = LoadTransactionDetailPdf_Factory.create(operationDetailRepositoryImplProvider, provideAppProvider);
        this.statementDetailsPresenterProvider = DoubleCheck.provider(StatementDetailsPresenter_Factory.create(bankProductsDataManagerProvider, loadTransactionDetailPdfProvider, appPropertiesProvider));
        this.merchantCategoryPresenterProvider = DoubleCheck.provider(MerchantCategoryPresenter_Factory.create(bankProductsDataManagerProvider));
        // This shadows the bank-user component's own loadTemplatesProvider field of the same name.
        // Inside this class, the bare name refers to this activity-level copy, which is built from
        // the same templates repository.
        this.loadTemplatesProvider = SingleCheck.provider(LoadTemplates_Factory.create(provideTemplatesRepositoryProvider));
        this.checkIsExpiredUseCaseProvider = SingleCheck.provider(CheckIsExpiredUseCase_Factory.create(provideTemplatesRepositoryProvider));
        // Deleting a template also invalidates the payments menu data, so the menu reloads after
        // deletion.
        this.deleteTemplateUseCaseProvider = SingleCheck.provider(DeleteTemplateUseCase_Factory.create(provideTemplatesRepositoryProvider, invalidatePaymentsMenuDataProvider));
        this.loadOperationDocumentForTemplateUseCaseProvider = SingleCheck.provider(LoadOperationDocumentForTemplateUseCase_Factory.create(provideTemplatesRepositoryProvider));
        // Contact repositories come from the application component; the enclosing components shadow these names
        this.loadStoredContactsInfoProvider = LoadStoredContactsInfo_Factory.create(DaggerAppComponent.this.provideRepositoryProvider2, provideContextProvider);
        // The argument order differs from LoadStoredContactsInfo (context first). The two
        // factories have different signatures, so they are not interchangeable.
        this.syncStoredContactsInfoProvider = SyncStoredContactsInfo_Factory.create(provideContextProvider, DaggerAppComponent.this.provideRepositoryProvider2);
        // Uses the application-level LRU repository, because the name provideRepositoryProvider
        // here would resolve to the offer-blanks repository. The stored-contact interactors passed
        // in are the unscoped ones built just above.
        this.loadLruContactItemsProvider = SingleCheck.provider(LoadLruContactItems_Factory.create(DaggerAppComponent.this.provideRepositoryProvider, loadStoredContactsInfoProvider, syncStoredContactsInfoProvider, provideContextProvider));
        // Takes the activity-level template providers built earlier. The operation history,
        // transfer data manager and session providers come from the bank-user and app components.
        this.accountToAccountTransferPresenterProvider = DoubleCheck.provider(AccountToAccountTransferPresenter_Factory.create(provideContextProvider, bankProductsDataManagerProvider, operationHistoryDataManagerProvider, accountToAccountTransferDataManagerProvider, currencyRatesDataManagerProvider, sessionManagerProvider, appPropertiesProvider, provideGsonProvider, loadTemplatesProvider, loadOperationDocumentForTemplateUseCaseProvider));
        // Unscoped, so each injection gets a new loader. It reads the application-level
        // address-book repository, which is provideRepositoryProvider2 on the outer class, not the
        // bank-user repository with the same name.
        this.loadAddressBookContactsProvider = LoadAddressBookContacts_Factory.create(DaggerAppComponent.this.provideRepositoryProvider2, provideContextProvider);
        // Adding a recent contact also invalidates the payments menu data. It is cached per
        // activity component.
        this.addLruItemProvider = SingleCheck.provider(AddLruItem_Factory.create(DaggerAppComponent.this.provideRepositoryProvider, invalidatePaymentsMenuDataProvider));
        this.cardServicesPresenterProvider = DoubleCheck.provider(CardServicesPresenter_Factory.create(provideContextProvider, bankProductsDataManagerProvider, provideGsonProvider));
        this.cardLimitPresenterProvider = DoubleCheck.provider(CardLimitPresenter_Factory.create(appPropertiesProvider, bankProductsDataManagerProvider, sessionManagerProvider, providePicassoProvider));
        // Built from the same two providers as loadTransactionDetailPdfProvider but is a separate
        // interactor type, unscoped likewise.
        this.loadOperationDetailPdfProvider = LoadOperationDetailPdf_Factory.create(operationDetailRepositoryImplProvider, provideAppProvider);
        // InfoMail and SmsService are the only presenters here that also need the client metadata
        // manager.
        this.infoMailPresenterProvider = DoubleCheck.provider(InfoMailPresenter_Factory.create(appPropertiesProvider, bankProductsDataManagerProvider, clientMetaDataManagerProvider, sessionManagerProvider));
        this.smsServicePresenterProvider = DoubleCheck.provider(SmsServicePresenter_Factory.create(appPropertiesProvider, providePicassoProvider, bankProductsDataManagerProvider, clientMetaDataManagerProvider, sessionManagerProvider));
        this.insurancePresenterProvider = DoubleCheck.provider(InsurancePresenter_Factory.create(appPropertiesProvider, bankProductsDataManagerProvider, sessionManagerProvider));
        this.pfmChartPresenterProvider = DoubleCheck.provider(PfmChartPresenter_Factory.create(appPropertiesProvider, providePicassoProvider, bankProductsDataManagerProvider, sessionManagerProvider));
        this.depositTacitPresenterProvider = DoubleCheck.provider(DepositTacitPresenter_Factory.create(appPropertiesProvider, bankProductsDataManagerProvider, sessionManagerProvider));
      }

    }
  }
}
