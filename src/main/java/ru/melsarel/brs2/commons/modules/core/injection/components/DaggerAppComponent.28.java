package ru.melsarel.brs2.commons.modules.core.injection.components;

import javax.inject.Provider;
import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager;
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager;
import ru.melsarel.brs2.commons.modules.bankproducts.server.BankProductsApi;
import ru.melsarel.brs2.commons.modules.core.config.AppProperties;
import ru.melsarel.brs2.commons.modules.core.injection.modules.AppModule;
import ru.melsarel.brs2.commons.modules.core.injection.modules.AppModule_ProvideContextFactory;
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.repository.OperationLimitsRepository;
import ru.melsarel.brs2.commons.modules.prefs.CurrentUserParamsStorage;
import ru.melsarel.brs2.commons.modules.regions.datamanager.RegionsDataManager;
import ru.melsarel.brs2.commons.modules.rscashback.RsCashbackDataManager;
import ru.melsarel.brs2.mobbank.modules.bankproducts.BankProductsActivityComponent;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.rscashback.RsCashbackInfoPresenter;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detailrouter.BankProductDetailRouterPresenterImpl;
import ru.melsarel.brs2.mobbank.modules.bankproducts.rscashback.joinprogram.RsCashbackPresenter;
import ru.melsarel.brs2.mobbank.modules.bankproducts.rscashback.joinpromotion.RsCashbackJoinPromotionPresenter;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.creditvacation.CreditVacationPresenter;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.depositbind.DepositBindApi;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.depositbind.DepositBindPresenter;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.depositbind.DepositBindUseCase;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.digital.CardFullCredentialsPresenter;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.limits.LimitsPresenter;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.pin.CardPinChangePresenter;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.pin.CardPinChangeUseCase;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.receipts.server.ReceiptsApi;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.receipts.server.ReceiptsUseCase;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.receipts.ui.ReceiptsStatusPresenter;
import ru.melsarel.brs2.mobbank.modules.offers.datamanager.BankProductOffersDataManager;
import ru.melsarel.brs2.mobbank.modules.offers.domain.digitalcardrequest.usecase.DigitalCardRequestUseCase;
import ru.melsarel.brs2.mobbank.modules.offers.targeted.GetTargetedOffersUseCase;
import ru.melsarel.brs2.mobbank.modules.offers.targeted.OffersTargetedPresenter;
import ru.melsarel.brs2.mobbank.modules.offers.targeted.details.OfferTargetedDetailsPresenter;
import ru.melsarel.brs2.mobbank.modules.offers.targeted.reject.OfferRejectPresenter;
import ru.melsarel.brs2.mobbank.modules.offers.ui.accountrequest.AccountRequestPresenterImpl;
import ru.melsarel.brs2.mobbank.modules.offers.ui.cardrequest.editor.CardIndividualDesignEditorPresenter;
import ru.melsarel.brs2.mobbank.modules.offers.ui.digitalcardrequest.DigitalCardRequestPresenterImpl;
import ru.melsarel.brs2.mobbank.modules.offers.ui.viewdetail.OfferLoadDetailsPresenter;
import ru.melsarel.brs2.mobbank.modules.operationhistory.datamanager.OperationHistoryDataManager;
import ru.melsarel.brs2.mobbank.modules.payments.autopayment.cancell.AutopaymentCancelPresenter;
import ru.melsarel.brs2.mobbank.modules.payments.autopayment.detail.history.AutopaymentHistoryPresenter;
import ru.melsarel.brs2.mobbank.modules.payments.autopayment.detail.info.AutopaymentInfoPresenter;
import ru.melsarel.brs2.mobbank.modules.regions.ui.RegionsSelectPresenterImpl;
import ru.melsarel.brs2.mobbank.modules.virtualcard.datamanager.VirtualCardDataManager;
import ru.melsarel.brs2.mobbank.modules.virtualcard.ui.VirtualCardRequestPresenter;

/**
 * Dagger-style root component: app-wide bindings live here as Providers and are shared by the
 * nested per-user and per-activity components through outer-instance access
 * (DaggerAppComponent.this).
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<RegionsDataManager> regionsDataManagerProvider;

  private final AppModule appModule;

  private Provider<AppProperties> appPropertiesProvider;

  private Provider<SessionManager> sessionManagerProvider;

  /**
   * Inner, non-static class, so every instance is tied to one DaggerAppComponent and can read its
   * providers and appModule directly. Bindings held here are per bank user, and they live only as
   * long as this instance.
   */
  private final class BankUserComponentImpl implements BankUserComponent {
    private Provider<BankProductsDataManager> bankProductsDataManagerProvider;

    private Provider<BankProductOffersDataManager> bankProductOffersDataManagerProvider;

    private Provider<RsCashbackDataManager> rsCashbackDataManagerProvider;

    private Provider<OperationLimitsRepository> provideOperationLimitsRepositoryProvider;

    private Provider<VirtualCardDataManager> virtualCardDataManagerProvider;

    private Provider<BankProductsApi> provideBankProductsApiProvider;

    private Provider<DepositBindApi> provideDepositBindApiProvider;

    private Provider<GetTargetedOffersUseCase> getTargetedOffersUseCaseProvider;

    private Provider<OperationHistoryDataManager> operationHistoryDataManagerProvider;

    private Provider<CurrentUserParamsStorage> provideCurrentUserParamsStorageProvider;

    private Provider<ReceiptsApi> provideReceiptsApiProvider;

    /**
     * Nested inside BankUserComponentImpl, so each activity component can reach both the
     * user-level providers (BankUserComponentImpl.this) and the app-level ones
     * (DaggerAppComponent.this). It holds no fields of its own; every factory method below builds
     * a new presenter or use case on each call.
     */
    private final class BankProductsActivityComponentImpl
        implements BankProductsActivityComponent
    {

      /**
       * The constructor argument order must match VirtualCardRequestPresenter's constructor
       * exactly, because several parameters are positional and of different types. Whether each
       * get() returns a shared or a fresh instance depends on how that Provider field was set up.
       */
      private VirtualCardRequestPresenter virtualCardRequestPresenter() {
        // The context is fetched straight from the module factory on every call rather than
        // through a cached Provider.
        return new VirtualCardRequestPresenter(
            AppModule_ProvideContextFactory.provideContext(DaggerAppComponent.this.appModule),
            DaggerAppComponent.this.appPropertiesProvider.get(),
            BankUserComponentImpl.this.bankProductsDataManagerProvider.get(),
            DaggerAppComponent.this.sessionManagerProvider.get(),
            BankUserComponentImpl.this.operationHistoryDataManagerProvider.get(),
            BankUserComponentImpl.this.virtualCardDataManagerProvider.get(),
            BankUserComponentImpl.this.provideOperationLimitsRepositoryProvider.get());
      }

      /**
       * RsCashbackPresenter and RsCashbackJoinPromotionPresenter take the same five dependencies
       * in the same order. Keep both in step if either constructor changes.
       */
      private RsCashbackPresenter rsCashbackPresenter() {
        return new RsCashbackPresenter(
            DaggerAppComponent.this.appPropertiesProvider.get(),
            BankUserComponentImpl.this.bankProductsDataManagerProvider.get(),
            DaggerAppComponent.this.sessionManagerProvider.get(),
            AppModule_ProvideContextFactory.provideContext(DaggerAppComponent.this.appModule),
            BankUserComponentImpl.this.rsCashbackDataManagerProvider.get());
      }

      private RsCashbackInfoPresenter rsCashbackInfoPresenter() {
        return new RsCashbackInfoPresenter(BankUserComponentImpl.this.rsCashbackDataManagerProvider.get());
      }

      private RsCashbackJoinPromotionPresenter rsCashbackJoinPromotionPresenter() {
        return new RsCashbackJoinPromotionPresenter(
            DaggerAppComponent.this.appPropertiesProvider.get(),
            BankUserComponentImpl.this.bankProductsDataManagerProvider.get(),
            DaggerAppComponent.this.sessionManagerProvider.get(),
            AppModule_ProvideContextFactory.provideContext(DaggerAppComponent.this.appModule),
            BankUserComponentImpl.this.rsCashbackDataManagerProvider.get());
      }

      private CardIndividualDesignEditorPresenter cardIndividualDesignEditorPresenter() {
        return new CardIndividualDesignEditorPresenter(BankUserComponentImpl.this.bankProductOffersDataManagerProvider.get());
      }

      private AccountRequestPresenterImpl accountRequestPresenterImpl() {
        return new AccountRequestPresenterImpl(
            DaggerAppComponent.this.appPropertiesProvider.get(),
            BankUserComponentImpl.this.bankProductsDataManagerProvider.get(),
            BankUserComponentImpl.this.bankProductOffersDataManagerProvider.get(),
            DaggerAppComponent.this.sessionManagerProvider.get());
      }

      /**
       * This presenter mixes scopes: regions come from the app-level provider, while the
       * current-user params storage comes from the user-level component.
       */
      private RegionsSelectPresenterImpl regionsSelectPresenterImpl() {
        return new RegionsSelectPresenterImpl(
            DaggerAppComponent.this.appPropertiesProvider.get(),
            DaggerAppComponent.this.regionsDataManagerProvider.get(),
            BankUserComponentImpl.this.provideCurrentUserParamsStorageProvider.get());
      }

      /**
       * autopaymentsDataManager() is called here as a factory method of this component, so each
       * autopayment presenter gets whatever that method returns per call. No shared Provider field
       * is used for it.
       */
      private AutopaymentInfoPresenter autopaymentInfoPresenter() {
        return new AutopaymentInfoPresenter(
            autopaymentsDataManager(),
            BankUserComponentImpl.this.bankProductsDataManagerProvider.get(),
            DaggerAppComponent.this.appPropertiesProvider.get());
      }

      private AutopaymentHistoryPresenter autopaymentHistoryPresenter() {
        return new AutopaymentHistoryPresenter(
            autopaymentsDataManager(),
            DaggerAppComponent.this.appPropertiesProvider.get());
      }

      private AutopaymentCancelPresenter autopaymentCancelPresenter() {
        return new AutopaymentCancelPresenter(
            autopaymentsDataManager(),
            DaggerAppComponent.this.appPropertiesProvider.get(),
            DaggerAppComponent.this.sessionManagerProvider.get());
      }

      private LimitsPresenter limitsPresenter() {
        return new LimitsPresenter(BankUserComponentImpl.this.bankProductsDataManagerProvider.get());
      }

      private CardFullCredentialsPresenter cardFullCredentialsPresenter() {
        return new CardFullCredentialsPresenter(
            BankUserComponentImpl.this.bankProductsDataManagerProvider.get(),
            DaggerAppComponent.this.sessionManagerProvider.get());
      }

      /**
       * This creates a new use case every time, so each CardPinChangePresenter owns its own
       * CardPinChangeUseCase wrapping the user-scoped BankProductsApi.
       */
      private CardPinChangeUseCase cardPinChangeUseCase() {
        return new CardPinChangeUseCase(BankUserComponentImpl.this.provideBankProductsApiProvider.get());
      }

      /**
       * cardPinChangeUseCase() is evaluated first among the arguments, following Java's
       * left-to-right argument evaluation, before the providers are queried.
       */
      private CardPinChangePresenter cardPinChangePresenter() {
        return new CardPinChangePresenter(
            cardPinChangeUseCase(),
            BankUserComponentImpl.this.bankProductsDataManagerProvider.get(),
            DaggerAppComponent.this.sessionManagerProvider.get(),
            DaggerAppComponent.this.appPropertiesProvider.get());
      }

      private BankProductDetailRouterPresenterImpl bankProductDetailRouterPresenterImpl() {
        return new BankProductDetailRouterPresenterImpl(BankUserComponentImpl.this.bankProductsDataManagerProvider.get());
      }

      /**
       * This mirrors cardPinChangeUseCase: a fresh ReceiptsUseCase per call around the user-scoped
       * ReceiptsApi.
       */
      private ReceiptsUseCase receiptsUseCase() {
        return new ReceiptsUseCase(BankUserComponentImpl.this.provideReceiptsApiProvider.get());
      }

      private ReceiptsStatusPresenter receiptsStatusPresenter() {
        return new ReceiptsStatusPresenter(
            receiptsUseCase(),
            BankUserComponentImpl.this.bankProductsDataManagerProvider.get(),
            DaggerAppComponent.this.sessionManagerProvider.get(),
            DaggerAppComponent.this.appPropertiesProvider.get());
      }

      /**
       * The use case, not the presenter, receives properties, session and offers data.
       * DigitalCardRequestPresenterImpl depends only on it.
       */
      private DigitalCardRequestUseCase digitalCardRequestUseCase() {
        return new DigitalCardRequestUseCase(
            DaggerAppComponent.this.appPropertiesProvider.get(),
            DaggerAppComponent.this.sessionManagerProvider.get(),
            BankUserComponentImpl.this.bankProductOffersDataManagerProvider.get());
      }

      private DigitalCardRequestPresenterImpl digitalCardRequestPresenterImpl() {
        return new DigitalCardRequestPresenterImpl(digitalCardRequestUseCase());
      }

      /**
       * Unlike most presenters here, the targeted offers use case comes from a user-level Provider
       * instead of being built locally. Its lifetime therefore follows that Provider, not this
       * presenter.
       */
      private OffersTargetedPresenter offersTargetedPresenter() {
        return new OffersTargetedPresenter(BankUserComponentImpl.this.getTargetedOffersUseCaseProvider.get());
      }

      private OfferRejectPresenter offerRejectPresenter() {
        return new OfferRejectPresenter(
            BankUserComponentImpl.this.bankProductOffersDataManagerProvider.get(),
            DaggerAppComponent.this.appPropertiesProvider.get());
      }

      private OfferTargetedDetailsPresenter offerTargetedDetailsPresenter() {
        return new OfferTargetedDetailsPresenter(
            BankUserComponentImpl.this.bankProductOffersDataManagerProvider.get(),
            DaggerAppComponent.this.appPropertiesProvider.get());
      }

      private OfferLoadDetailsPresenter offerLoadDetailsPresenter() {
        return new OfferLoadDetailsPresenter(
            BankUserComponentImpl.this.bankProductOffersDataManagerProvider.get(),
            DaggerAppComponent.this.appPropertiesProvider.get());
      }

      /**
       * The bank products data manager is passed to both DepositBindUseCase and
       * DepositBindPresenter via two separate get() calls. They share one instance only if that
       * Provider returns a shared instance.
       */
      private DepositBindUseCase depositBindUseCase() {
        return new DepositBindUseCase(
            BankUserComponentImpl.this.bankProductsDataManagerProvider.get(),
            BankUserComponentImpl.this.provideDepositBindApiProvider.get());
      }

      private DepositBindPresenter depositBindPresenter() {
        return new DepositBindPresenter(
            depositBindUseCase(),
            BankUserComponentImpl.this.bankProductsDataManagerProvider.get(),
            DaggerAppComponent.this.sessionManagerProvider.get(),
            DaggerAppComponent.this.appPropertiesProvider.get());
      }

      private CreditVacationPresenter creditVacationPresenter() {
        return new CreditVacationPresenter(
            BankUserComponentImpl.this.bankProductsDataManagerProvider.get(),
            DaggerAppComponent.this.appPropertiesProvider.get());
      }
    }
  }
}
