package ru.melsarel.brs2.commons.modules.core.injection.components;
import android.content.Context;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melsarel.brs2.AppSessionData;
import ru.melsarel.brs2.commons.modules.accruals.appcounter.domain.usecase.LoadAccrualsCounter;
import ru.melsarel.brs2.commons.modules.appprefsregistry.CurrentUserPrefsRegistry;
import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager;
import ru.melsarel.brs2.commons.modules.bankinfo.banners.BannersApi;
import ru.melsarel.brs2.commons.modules.bankinfo.banners.InfoMessagesDataManager;
import ru.melsarel.brs2.commons.modules.bankinfo.banners.PromoBannersDataManager;
import ru.melsarel.brs2.commons.modules.bankproductconstraints.data.server.api.ProductPermissionsApi;
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager;
import ru.melsarel.brs2.commons.modules.core.config.AppProperties;
import ru.melsarel.brs2.commons.modules.core.injection.modules.AppModule;
import ru.melsarel.brs2.commons.modules.core.injection.modules.AppModule_ProvideContextFactory;
import ru.melsarel.brs2.commons.modules.lastlogininfo.datamanger.LastLoginInfoDataManager;
import ru.melsarel.brs2.commons.modules.prefs.CurrentUserParamsStorage;
import ru.melsarel.brs2.commons.modules.storries.StoriesApi;
import ru.melsarel.brs2.commons.modules.storries.StoriesDataManager;
import ru.melsarel.brs2.commons.modules.user.UserDataComponent;
import ru.melsarel.brs2.commons.modules.user.UserDataManager;
import ru.melsarel.brs2.mobbank.modules.appsearch.AppSearchComponent;
import ru.melsarel.brs2.mobbank.modules.appsearch2.di.AppSearch2Component;
import ru.melsarel.brs2.mobbank.modules.appsettings.injection.AppSettingsComponent;
import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.injection.ActivateTokenComponent;
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.di.NewsAndNotificationsPrivateComponent;
import ru.melsarel.brs2.mobbank.modules.bankproducts.BankProductsActivityComponent;
import ru.melsarel.brs2.mobbank.modules.bankproducts.anotherbankcard.addcard.injection.AddAnotherCardComponent;
import ru.melsarel.brs2.mobbank.modules.bankproducts.anotherbankcard.deletecard.injection.DeleteAnotherBankCardComponent;
import ru.melsarel.brs2.mobbank.modules.bankproducts.cardreissue.injection.ReissueCardComponent;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.cardagreementpdfview.di.LoadCardAgreementComponent;
import ru.melsarel.brs2.mobbank.modules.bankproducts.favouritecard.injection.SetFavouriteCardComponent;
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.injection.InstallmentComponent;
import ru.melsarel.brs2.mobbank.modules.bankproducts.loyalty.LoyaltyActivityComponent;
import ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.injection.QPSComponent;
import ru.melsarel.brs2.mobbank.modules.clientinfo.datamanager.ClientMetaDataManager;
import ru.melsarel.brs2.mobbank.modules.discounts2020novelty.di.NoveltyCounterComponent;
import ru.melsarel.brs2.mobbank.modules.documents.appeals.AppealsListActivity;
import ru.melsarel.brs2.mobbank.modules.documents.appeals.AppealsListPresenter;
import ru.melsarel.brs2.mobbank.modules.documents.component.DocumentsComponent;
import ru.melsarel.brs2.mobbank.modules.documents.component.DocumentsModule_ProvideApiFactory;
import ru.melsarel.brs2.mobbank.modules.documents.requests.SignRequestsListActivity;
import ru.melsarel.brs2.mobbank.modules.documents.requests.SignRequestsListActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.documents.requests.SignRequestsListPresenter;
import ru.melsarel.brs2.mobbank.modules.documents.requests.signarure.SignRequestActivity;
import ru.melsarel.brs2.mobbank.modules.documents.requests.signarure.SignRequestActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.documents.requests.signarure.SignRequestPresenter;
import ru.melsarel.brs2.mobbank.modules.documents.server.DocumentsApi;
import ru.melsarel.brs2.mobbank.modules.documents.server.DownloadSignRequest;
import ru.melsarel.brs2.mobbank.modules.documents.server.DownloadSignRequest_Factory;
import ru.melsarel.brs2.mobbank.modules.documents.server.ExecuteSignRequest;
import ru.melsarel.brs2.mobbank.modules.documents.server.ExecuteSignRequest_Factory;
import ru.melsarel.brs2.mobbank.modules.documents.server.GetAppealsListUseCase;
import ru.melsarel.brs2.mobbank.modules.documents.server.GetAppealsListUseCase_Factory;
import ru.melsarel.brs2.mobbank.modules.documents.server.GetSignRequestList;
import ru.melsarel.brs2.mobbank.modules.documents.server.GetSignRequestList_Factory;
import ru.melsarel.brs2.mobbank.modules.documents.server.PrepareSignRequest;
import ru.melsarel.brs2.mobbank.modules.documents.server.PrepareSignRequest_Factory;
import ru.melsarel.brs2.mobbank.modules.documents.server.RejectSignRequest;
import ru.melsarel.brs2.mobbank.modules.documents.server.RejectSignRequest_Factory;
import ru.melsarel.brs2.mobbank.modules.insurance.dagger.components.insurance.InsuranceComponent;
import ru.melsarel.brs2.mobbank.modules.investment.injection.InvestmentComponent;
import ru.melsarel.brs2.mobbank.modules.invitefriend.InviteFriendsComponent;
import ru.melsarel.brs2.mobbank.modules.offers.BankOffersComponent;
import ru.melsarel.brs2.mobbank.modules.offers.datamanager.BankProductOffersDataManager;
import ru.melsarel.brs2.mobbank.modules.offers.targeted.GetTargetedOffersUseCase;
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.di.OfferBlanksComponent;
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.injection.CardOnlineRequestComponent;
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit.dagger.CashCreditRequestComponent;
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.injection.CashCreditOnlineComponent;
import ru.melsarel.brs2.mobbank.modules.passportchange.di.PassportChangeComponent;
import ru.melsarel.brs2.mobbank.modules.payments.accruals.injection.AccrualsComponent;
import ru.melsarel.brs2.mobbank.modules.payments.barcodes.dagger.BarcodeComponent;
import ru.melsarel.brs2.mobbank.modules.payments.c2b.injection.C2BPaymentComponent;
import ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.injection.FreeReqTransferComponent;
import ru.melsarel.brs2.mobbank.modules.payments.me2me.injection.Me2MePaymentComponent;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.di.PaymentsActivityComponent;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudatastate.CheckMenuDataVersion;
import ru.melsarel.brs2.mobbank.modules.payments.qpsqrpayment.injection.QPSQRComponent;
import ru.melsarel.brs2.mobbank.modules.payments.recurringpayment.injection.RecurringPaymentsComponent;
import ru.melsarel.brs2.mobbank.modules.payments.templates2.injection.TemplatesComponent;
import ru.melsarel.brs2.mobbank.modules.payments.transfers.accountnumbertransfer.injection.AccountNumberTransferComponent;
import ru.melsarel.brs2.mobbank.modules.payments.transfers.loanrepayment.injection.LoadRepaymentActivityComponent;
import ru.melsarel.brs2.mobbank.modules.stories.StoriesPreferences;
import ru.melsarel.brs2.mobbank.modules.visaalias.injection.VisaAliasComponent;
import ru.melsarel.brs2.mobbank.modules.webimchat.injection.WebimChatComponent;
import ru.melsarel.brs2.mobbank.modules.widgets.bankproducts.injection.BankProductsWidgetComponent;
import ru.melsarel.brs2.mobbank.modules.widgets.templates.injection.TemplatesWidgetComponent;

/**
 * Root container: its providers are shared by every user component created from this instance.
 */
public final class DaggerAppComponent implements AppComponent {
  private final AppModule appModule;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<AppSessionData> appSessionDataProvider;

  private Provider<Context> provideContextProvider;

  private Provider<AppProperties> appPropertiesProvider;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<BannersApi> provideBannersApiProvider;
  private Provider<StoriesApi> provideStoriesApiProvider;

  /**
   * Per-user child of the app component. Its providers may read the outer component's fields, and
   * the outer instance stays alive for as long as this one is referenced.
   */
  private final class BankUserComponentImpl implements BankUserComponent {
    private Provider<ProductPermissionsApi> provideApiProvider;

    private Provider<CurrentUserPrefsRegistry> currentUserPrefsRegistryProvider;

    private Provider<LastLoginInfoDataManager> lastLoginInfoDataManagerProvider;

    private Provider<BankProductsDataManager> bankProductsDataManagerProvider;

    private Provider<BankProductOffersDataManager> bankProductOffersDataManagerProvider;

    private Provider<InfoMessagesDataManager> infoMessagesDataManagerProvider;

    private Provider<ClientMetaDataManager> clientMetaDataManagerProvider;

    private Provider<CurrentUserParamsStorage> provideCurrentUserParamsStorageProvider;

    private Provider<UserDataManager> userDataManagerProvider;

    private Provider<GetTargetedOffersUseCase> getTargetedOffersUseCaseProvider;

    private Provider<StoriesPreferences> storiesPreferencesProvider;

    private Provider<CheckMenuDataVersion> checkMenuDataVersionProvider;

    private Provider<LoadAccrualsCounter> loadAccrualsCounterProvider;

    @Override
    public ClientMetaDataManager clientMetaDataManager() {
      return clientMetaDataManagerProvider.get();
    }

    @Override
    public InfoMessagesDataManager infoMessagesDataManager() {
      return infoMessagesDataManagerProvider.get();
    }

    @Override
    public UserDataManager userDataManager() {
      return userDataManagerProvider.get();
    }

    @Override
    public PromoBannersDataManager promoBannersDataManager() {
      // Not cached: every call builds a new manager. Only the Retrofit-backed API, session and
      // params storage are reused from their providers.
      return new PromoBannersDataManager(AppModule_ProvideContextFactory.provideContext(DaggerAppComponent.this.appModule), DaggerAppComponent.this.provideBannersApiProvider.get(), promoBannersDao(), DaggerAppComponent.this.sessionManagerProvider.get(), DaggerAppComponent.this.appSessionDataProvider.get(), this.provideCurrentUserParamsStorageProvider.get());
    }

    @Override
    public BankProductOffersDataManager bankProductOffersDataManager() {
      return bankProductOffersDataManagerProvider.get();
    }

    public StoriesDataManager storiesDataManager() {
      // Built anew on each call, like promoBannersDataManager. It uses the stories API provider of
      // the app-level component and the params storage of this user component.
      return new StoriesDataManager(AppModule_ProvideContextFactory.provideContext(DaggerAppComponent.this.appModule), DaggerAppComponent.this.provideStoriesApiProvider.get(), storiesDao(), DaggerAppComponent.this.sessionManagerProvider.get(), DaggerAppComponent.this.appSessionDataProvider.get(), this.provideCurrentUserParamsStorageProvider.get());
    }

    @Override
    public StoriesPreferences getStoriesPreferences() {
      return storiesPreferencesProvider.get();
    }

    @Override
    public CurrentUserParamsStorage currentUserParamsStorage() {
      return provideCurrentUserParamsStorageProvider.get();
    }

    @Override
    public LastLoginInfoDataManager lastLoginInfoDataManager() {
      return lastLoginInfoDataManagerProvider.get();
    }

    @Override
    public CurrentUserPrefsRegistry getCurrentUserPrefsRegistry() {
      return currentUserPrefsRegistryProvider.get();
    }

    @Override
    public GetTargetedOffersUseCase targetedOffersUseCase() {
      return getTargetedOffersUseCaseProvider.get();
    }

    /**
     * Like the other subcomponent getters below, this builds a fresh instance per call with no
     * caching at this level.
     */
    @Override
    public PaymentsActivityComponent getPaymentsActivityComponent() {
      return new PaymentsActivityComponentImpl();
    }

    @Override
    public LoyaltyActivityComponent plusLoyaltyActivityComponent() {
      return new LoyaltyActivityComponentImpl();
    }

    @Override
    public BankProductsActivityComponent plusBankProductsActivityComponent() {
      return new BankProductsActivityComponentImpl();
    }

    @Override
    public LoadCardAgreementComponent getLoadCardAgreementComponent() {
      return new LoadCardAgreementComponentImpl();
    }

    @Override
    public CashCreditRequestComponent plusCashCreditRequestComponent() {
      return new CashCreditRequestComponentImpl();
    }

    @Override
    public BankProductsWidgetComponent plusBankProductsWidgetsComponent() {
      return new BankProductsWidgetComponentImpl();
    }

    @Override
    public TemplatesWidgetComponent plusTemplatesWidgetComponent() {
      return new TemplatesWidgetComponentImpl();
    }

    @Override
    public FreeReqTransferComponent plusFreeReqTransferComponent() {
      return new FreeReqTransferComponentImpl();
    }

    @Override
    public AccountNumberTransferComponent plusAccountNumberTransferComponent() {
      return new AccountNumberTransferComponentImpl();
    }

    @Override
    public AddAnotherCardComponent plusAddAnotherCardComponent() {
      return new AddAnotherCardComponentImpl();
    }

    @Override
    public DeleteAnotherBankCardComponent plusDeleteAnotherCardComponent() {
      return new DeleteAnotherBankCardComponentImpl();
    }

    @Override
    public AppSearchComponent plusAppSearchComponent() {
      return new AppSearchComponentImpl();
    }

    @Override
    public SetFavouriteCardComponent plusSetFavouriteCardComponent() {
      return new SetFavouriteCardComponentImpl();
    }

    @Override
    public InsuranceComponent plusInsuranceComponent() {
      return new InsuranceComponentImpl();
    }

    @Override
    public AccrualsComponent plusAccrualsComponent() {
      return new AccrualsComponentImpl();
    }

    @Override
    public InstallmentComponent plusInstallmentComponent() {
      return new InstallmentComponentImpl();
    }

    @Override
    public ActivateTokenComponent plusActivateTokenComponent() {
      return new ActivateTokenComponentImpl();
    }

    @Override
    public LoadRepaymentActivityComponent plusLoanRepaymentActivityComponent() {
      return new LoadRepaymentActivityComponentImpl();
    }

    @Override
    public TemplatesComponent plusTemplatesComponent() {
      return new TemplatesComponentImpl();
    }

    @Override
    public RecurringPaymentsComponent plusRecurringPaymentComponent() {
      return new RecurringPaymentsComponentImpl();
    }

    @Override
    public VisaAliasComponent plusVisaAliasComponent() {
      return new VisaAliasComponentImpl();
    }

    @Override
    public BarcodeComponent plusBarcodeComponent() {
      return new BarcodeComponentImpl();
    }

    @Override
    public QPSComponent plusQPSComponent() {
      return new QPSComponentImpl();
    }

    @Override
    public QPSQRComponent plusQPSQRComponent() {
      return new QPSQRComponentImpl();
    }

    @Override
    public ReissueCardComponent plusReissueCardComponent() {
      return new ReissueCardComponentImpl();
    }

    @Override
    public WebimChatComponent plusWebimChatComponent() {
      return new WebimChatComponentImpl();
    }

    @Override
    public InvestmentComponent plusInvestmentComponent() {
      return new InvestmentComponentImpl();
    }

    @Override
    public BankOffersComponent plusBankOffersComponent() {
      return new BankOffersComponentImpl();
    }

    @Override
    public UserDataComponent plusUserDataComponent() {
      return new UserDataComponentImpl();
    }

    @Override
    public InviteFriendsComponent plusPromoComponent() {
      return new InviteFriendsComponentImpl();
    }

    @Override
    public Me2MePaymentComponent getMe2mePaymentComponent() {
      return new Me2MePaymentComponentImpl();
    }

    @Override
    public C2BPaymentComponent getC2bPaymentComponent() {
      return new C2BPaymentComponentImpl();
    }

    @Override
    public AppSettingsComponent getAppSettingsComponent() {
      return new AppSettingsComponentImpl();
    }

    @Override
    public CashCreditOnlineComponent getCashCreditOnlineComponent() {
      return new CashCreditOnlineComponentImpl();
    }

    @Override
    public CardOnlineRequestComponent getCardOnlineRequestComponent() {
      return new CardOnlineRequestComponentImpl();
    }

    @Override
    public OfferBlanksComponent getOfferBlanksComponent() {
      return new OfferBlanksComponentImpl();
    }

    @Override
    public NoveltyCounterComponent getNoveltyCounterComponent() {
      return new NoveltyCounterComponentImpl();
    }

    @Override
    public PassportChangeComponent getPassportChangeComponent() {
      return new PassportChangeComponentImpl();
    }

    @Override
    public NewsAndNotificationsPrivateComponent getNewsAndNotificationsComponent() {
      return new NewsAndNotificationsPrivateComponentImpl();
    }

    @Override
    public CheckMenuDataVersion getCheckMenuDataVersion() {
      return checkMenuDataVersionProvider.get();
    }

    @Override
    public LoadAccrualsCounter getLoadAccrualsCounter() {
      return loadAccrualsCounterProvider.get();
    }

    @Override
    public AppSearch2Component getAppSearch2Component() {
      return new AppSearch2ComponentImpl();
    }

    /**
     * A new component is returned on every call, so its cached providers start empty each time;
     * callers that need shared state must keep the returned instance.
     */
    @Override
    public DocumentsComponent getDocumentsComponent() {
      return new DocumentsComponentImpl();
    }

    /**
     * Holds the documents API and sign-request use cases for one documents flow. Its cached
     * instances live only as long as this object, and the object keeps the enclosing user
     * component reachable.
     */
    private final class DocumentsComponentImpl implements DocumentsComponent {
      private Provider<DocumentsApi> provideApiProvider;

      private Provider<GetSignRequestList> getSignRequestListProvider;

      private Provider<DownloadSignRequest> downloadSignRequestProvider;

      private Provider<PrepareSignRequest> prepareSignRequestProvider;

      private Provider<ExecuteSignRequest> executeSignRequestProvider;

      private Provider<RejectSignRequest> rejectSignRequestProvider;

      private Provider<GetAppealsListUseCase> getAppealsListUseCaseProvider;

      /**
       * All providers are wired here once; the presenter and inject methods rely on initialize()
       * having run, so it must stay in the constructor.
       */
      private DocumentsComponentImpl() {

        initialize();
      }

      /**
       * A new presenter is built on every call; only its dependencies are cached, so two
       * activities never share presenter state.
       */
      private SignRequestsListPresenter signRequestsListPresenter() {
        return new SignRequestsListPresenter(getSignRequestListProvider.get(), appPropertiesProvider.get());
      }

      private SignRequestPresenter signRequestPresenter() {
        // The bank products data manager is taken from the enclosing user component, so sign
        // screens see the same product data as the rest of the user session.
        return new SignRequestPresenter(downloadSignRequestProvider.get(), prepareSignRequestProvider.get(), executeSignRequestProvider.get(), rejectSignRequestProvider.get(), appPropertiesProvider.get(), BankUserComponentImpl.this.bankProductsDataManagerProvider.get(), sessionManagerProvider.get());
      }

      private AppealsListPresenter appealsListPresenter() {
        return new AppealsListPresenter(getAppealsListUseCaseProvider.get(), appPropertiesProvider.get());
      }

      private void initialize() {
        // Order matters: provideApiProvider must be assigned first, because each factory below
        // captures the provider reference when it is created. Reordering would hand them null and
        // fail on the first get().
        this.provideApiProvider = SingleCheck.provider(DocumentsModule_ProvideApiFactory.create(DaggerAppComponent.this.provideRetrofitProvider));
        // SingleCheck caches the first instance it creates. Each use case is therefore shared by
        // every presenter built from this DocumentsComponentImpl, but not across separate calls to
        // getDocumentsComponent().
        this.getSignRequestListProvider = SingleCheck.provider(GetSignRequestList_Factory.create(provideApiProvider));
        this.downloadSignRequestProvider = SingleCheck.provider(DownloadSignRequest_Factory.create(provideApiProvider));
        this.prepareSignRequestProvider = SingleCheck.provider(PrepareSignRequest_Factory.create(provideApiProvider));
        this.executeSignRequestProvider = SingleCheck.provider(ExecuteSignRequest_Factory.create(provideApiProvider));
        this.rejectSignRequestProvider = SingleCheck.provider(RejectSignRequest_Factory.create(provideApiProvider));
        // Mixes three levels of scope: the Context comes from the app level, the params storage
        // from the enclosing user component, and the API from this component.
        this.getAppealsListUseCaseProvider = SingleCheck.provider(GetAppealsListUseCase_Factory.create(DaggerAppComponent.this.provideContextProvider, BankUserComponentImpl.this.provideCurrentUserParamsStorageProvider, provideApiProvider));
      }

      @Override
      public GetAppealsListUseCase getAppealsUseCase() {
        return getAppealsListUseCaseProvider.get();
      }

      @Override
      public void inject(SignRequestActivity signRequestActivity) {
        injectSignRequestActivity(signRequestActivity);
      }

      @Override
      public void inject(SignRequestsListActivity signRequestsListActivity) {
        injectSignRequestsListActivity(signRequestsListActivity);
      }

      @Override
      public void inject(AppealsListActivity appealsListActivity) {
        injectAppealsListActivity(appealsListActivity);
      }

      /**
       * Returns the same instance it was given, after setting its presenter; a fresh presenter is
       * built for each injection.
       */
      private SignRequestActivity injectSignRequestActivity(SignRequestActivity instance) {
        SignRequestActivity_MembersInjector.injectPresenter(instance, signRequestPresenter());
        return instance;
      }

      private SignRequestsListActivity injectSignRequestsListActivity(
          SignRequestsListActivity instance) {
        SignRequestsListActivity_MembersInjector.injectPresenter(instance, signRequestsListPresenter());
        return instance;
      }
    }
  }
}
