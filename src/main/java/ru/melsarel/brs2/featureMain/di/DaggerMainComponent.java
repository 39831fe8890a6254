/*
 * Wires the main feature's objects together, starting from one required MainDependencies supplied
 * through a builder. The component implementation fills its provider fields in two passes, then
 * hands out a few objects to outside callers and sets fields on fragments on request. Objects from
 * outside the feature come through small adapters that call MainDependencies on every get() and
 * reject null. The feature's own repositories and use cases come from factories that receive those
 * providers. Providers wrapped in DoubleCheck keep one instance per component, so every use case
 * built from bindMyBankRepositoryProvider shares one MyBankRepository.
 */
package ru.melsarel.brs2.featureMain.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.example.feature_document_list.api.DocumentListApi;
import com.example.feature_document_list.feature.domain.DocumentListRepository;
import com.example.feature_document_list.feature.domain.DocumentStickerCounter;
import com.example.feature_document_list.feature.domain.DocumentStickerCounter_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.melsarel.brs2.api.BankNetwork;
import ru.melsarel.brs2.api.NotificationBannersDb;
import ru.melsarel.brs2.api.PersonalDataDb;
import ru.melsarel.brs2.api.PrefsManager;
import ru.melsarel.brs2.api.ProductsClientDb;
import ru.melsarel.brs2.api.StoriesDb;
import ru.melsarel.brs2.common_functionality.domain.CloseUserBannerUseCase;
import ru.melsarel.brs2.common_functionality.domain.CoolingOffPeriodUseCase;
import ru.melsarel.brs2.common_functionality.domain.UserBannersUseCase;
import ru.melsarel.brs2.common_functionality_api.BannersCache;
import ru.melsarel.brs2.core_app_links_api.AppLinkHandler;
import ru.melsarel.brs2.core_app_links_api.ShowMenuEventStateUseCase;
import ru.melsarel.brs2.core_session_api.SessionManager;
import ru.melsarel.brs2.featureMain.domain.ContextUseCase;
import ru.melsarel.brs2.featureMain.domain.ContextUseCase_Factory;
import ru.melsarel.brs2.featureMain.domain.MainScreenUpdaterImpl_Factory;
import ru.melsarel.brs2.featureMain.domain.application.ApplicationOnCreditRepository;
import ru.melsarel.brs2.featureMain.domain.application.RegisterCreditOrderApprovalPepTwoDocumentsUseCase;
import ru.melsarel.brs2.featureMain.domain.application.RegisterCreditOrderApprovalPepTwoDocumentsUseCase_Factory;
import ru.melsarel.brs2.featureMain.domain.application.RegisterCreditOrderApprovalPepUseCase;
import ru.melsarel.brs2.featureMain.domain.application.RegisterCreditOrderApprovalPepUseCase_Factory;
import ru.melsarel.brs2.featureMain.domain.application.UserActivityEventApplicationOnCreditUseCase;
import ru.melsarel.brs2.featureMain.domain.application.UserActivityEventApplicationOnCreditUseCase_Factory;
import ru.melsarel.brs2.featureMain.domain.my_bank.AppTour;
import ru.melsarel.brs2.featureMain.domain.my_bank.AppTour_Factory;
import ru.melsarel.brs2.featureMain.domain.my_bank.AppUpdaterManager;
import ru.melsarel.brs2.featureMain.domain.my_bank.AppUpdaterManager_Factory;
import ru.melsarel.brs2.featureMain.domain.my_bank.Cashback;
import ru.melsarel.brs2.featureMain.domain.my_bank.Cashback_Factory;
import ru.melsarel.brs2.featureMain.domain.my_bank.CheckoutCardForCreditOrder;
import ru.melsarel.brs2.featureMain.domain.my_bank.CheckoutCardForCreditOrder_Factory;
import ru.melsarel.brs2.featureMain.domain.my_bank.CloseNotificationBanner;
import ru.melsarel.brs2.featureMain.domain.my_bank.CloseNotificationBanner_Factory;
import ru.melsarel.brs2.featureMain.domain.my_bank.CloseProductOffer;
import ru.melsarel.brs2.featureMain.domain.my_bank.CloseProductOffer_Factory;
import ru.melsarel.brs2.featureMain.domain.my_bank.CommonNotice;
import ru.melsarel.brs2.featureMain.domain.my_bank.CommonNotice_Factory;
import ru.melsarel.brs2.featureMain.domain.my_bank.ConfirmGetHiddenProducts;
import ru.melsarel.brs2.featureMain.domain.my_bank.ConfirmGetHiddenProducts_Factory;
import ru.melsarel.brs2.featureMain.domain.my_bank.CreateGetHiddenProducts;
import ru.melsarel.brs2.featureMain.domain.my_bank.CreateGetHiddenProducts_Factory;
import ru.melsarel.brs2.featureMain.domain.my_bank.CreditCardOrders;
import ru.melsarel.brs2.featureMain.domain.my_bank.CreditCardOrders_Factory;
import ru.melsarel.brs2.featureMain.domain.my_bank.CreditHistoryInfoUseCase;
import ru.melsarel.brs2.featureMain.domain.my_bank.CreditHistoryInfoUseCase_Factory;
import ru.melsarel.brs2.featureMain.domain.my_bank.CreditOrderRegistered;
import ru.melsarel.brs2.featureMain.domain.my_bank.CreditOrderRegistered_Factory;
import ru.melsarel.brs2.featureMain.domain.my_bank.HiddenProducts;
import ru.melsarel.brs2.featureMain.domain.my_bank.HiddenProducts_Factory;
import ru.melsarel.brs2.featureMain.domain.my_bank.HideOrShowProductUseCase;
import ru.melsarel.brs2.featureMain.domain.my_bank.HideOrShowProductUseCase_Factory;
import ru.melsarel.brs2.featureMain.domain.my_bank.Installment;
import ru.melsarel.brs2.featureMain.domain.my_bank.Installment_Factory;
import ru.melsarel.brs2.featureMain.domain.my_bank.InsuranceSport;
import ru.melsarel.brs2.featureMain.domain.my_bank.InsuranceSport_Factory;
import ru.melsarel.brs2.featureMain.domain.my_bank.MyBankRepository;
import ru.melsarel.brs2.featureMain.domain.my_bank.NotificationsList;
import ru.melsarel.brs2.featureMain.domain.my_bank.NotificationsList_Factory;
import ru.melsarel.brs2.featureMain.domain.my_bank.OpenProductOffer;
import ru.melsarel.brs2.featureMain.domain.my_bank.OpenProductOffer_Factory;
import ru.melsarel.brs2.featureMain.domain.my_bank.ProfileStickerCounter;
import ru.melsarel.brs2.featureMain.domain.my_bank.ProfileStickerCounter_Factory;
import ru.melsarel.brs2.featureMain.domain.my_bank.QuickActionsRepository;
import ru.melsarel.brs2.featureMain.domain.my_bank.QuickActionsUseCase;
import ru.melsarel.brs2.featureMain.domain.my_bank.QuickActionsUseCase_Factory;
import ru.melsarel.brs2.featureMain.domain.my_bank.RefinanceProductGetterUseCase;
import ru.melsarel.brs2.featureMain.domain.my_bank.RefinanceProductGetterUseCase_Factory;
import ru.melsarel.brs2.featureMain.domain.my_bank.SetAppealsNotificationShowed;
import ru.melsarel.brs2.featureMain.domain.my_bank.SetAppealsNotificationShowed_Factory;
import ru.melsarel.brs2.featureMain.domain.my_bank.SplashBanner;
import ru.melsarel.brs2.featureMain.domain.my_bank.SplashBanner_Factory;
import ru.melsarel.brs2.featureMain.domain.my_bank.StoryLoader;
import ru.melsarel.brs2.featureMain.domain.my_bank.StoryLoader_Factory;
import ru.melsarel.brs2.featureMain.domain.my_bank.StoryRepository;
import ru.melsarel.brs2.featureMain.domain.my_bank.SuggestionPreapproved;
import ru.melsarel.brs2.featureMain.domain.my_bank.SuggestionPreapproved_Factory;
import ru.melsarel.brs2.featureMain.domain.my_bank.UnknownCreditOrderStatusText;
import ru.melsarel.brs2.featureMain.domain.my_bank.UnknownCreditOrderStatusText_Factory;
import ru.melsarel.brs2.featureMain.domain.my_bank.UserActivityEventSecondZoneBannerOpenUseCase;
import ru.melsarel.brs2.featureMain.domain.my_bank.UserActivityEventSecondZoneBannerOpenUseCase_Factory;
import ru.melsarel.brs2.featureMain.domain.my_bank.UserActivityEventSecondZoneBannerShowUseCase;
import ru.melsarel.brs2.featureMain.domain.my_bank.UserActivityEventSecondZoneBannerShowUseCase_Factory;
import ru.melsarel.brs2.featureMain.domain.my_bank.UserActivityEventSplashBannerUseCase;
import ru.melsarel.brs2.featureMain.domain.my_bank.UserActivityEventSplashBannerUseCase_Factory;
import ru.melsarel.brs2.featureMain.domain.my_bank.UserInfo;
import ru.melsarel.brs2.featureMain.domain.my_bank.UserInfo_Factory;
import ru.melsarel.brs2.featureMain.domain.my_bank.ViewEsiaBannerUseCase;
import ru.melsarel.brs2.featureMain.domain.my_bank.ViewEsiaBannerUseCase_Factory;
import ru.melsarel.brs2.featureMain.domain.open_use_case.PreloadMainProductsUseCaseImpl;
import ru.melsarel.brs2.featureMain.domain.open_use_case.PreloadMainProductsUseCaseImpl_Factory;
import ru.melsarel.brs2.featureMain.domain.suggestion.SuggestionByFrontId;
import ru.melsarel.brs2.featureMain.domain.suggestion.SuggestionByFrontId_Factory;
import ru.melsarel.brs2.featureMain.domain.suggestion.SuggestionById;
import ru.melsarel.brs2.featureMain.domain.suggestion.SuggestionById_Factory;
import ru.melsarel.brs2.featureMain.navigation.MainNavDependencies;
import ru.melsarel.brs2.featureMain.presenter.AppTourViewModel;
import ru.melsarel.brs2.featureMain.presenter.AppTourViewModel_Factory;
import ru.melsarel.brs2.featureMain.presenter.ApplicationOnCreditViewModel;
import ru.melsarel.brs2.featureMain.presenter.ApplicationOnCreditViewModel_Factory;
import ru.melsarel.brs2.featureMain.presenter.MyBankNewViewModel;
import ru.melsarel.brs2.featureMain.presenter.MyBankNewViewModel_Factory;
import ru.melsarel.brs2.featureMain.presenter.SlideViewModel;
import ru.melsarel.brs2.featureMain.presenter.SlideViewModel_Factory;
import ru.melsarel.brs2.featureMain.presenter.StoriesViewModel;
import ru.melsarel.brs2.featureMain.presenter.StoriesViewModel_Factory;
import ru.melsarel.brs2.featureMain.presenter.UserNoticeOrganizer;
import ru.melsarel.brs2.featureMain.presenter.quick_actions.QuickActionsForProductViewModel;
import ru.melsarel.brs2.featureMain.presenter.quick_actions.QuickActionsForProductViewModel_Factory;
import ru.melsarel.brs2.featureMain.repository.ApplicationOnCreditRepositoryImpl;
import ru.melsarel.brs2.featureMain.repository.ApplicationOnCreditRepositoryImpl_Factory;
import ru.melsarel.brs2.featureMain.repository.MyBankRepositoryImpl;
import ru.melsarel.brs2.featureMain.repository.MyBankRepositoryImpl_Factory;
import ru.melsarel.brs2.featureMain.repository.QuickActionsRepositoryImpl;
import ru.melsarel.brs2.featureMain.repository.QuickActionsRepositoryImpl_Factory;
import ru.melsarel.brs2.featureMain.repository.StoryRepositoryImpl;
import ru.melsarel.brs2.featureMain.repository.StoryRepositoryImpl_Factory;
import ru.melsarel.brs2.featureMain.starter.MainStarterImpl_Factory;
import ru.melsarel.brs2.featureMain.ui.app_tour.AppTourFragment;
import ru.melsarel.brs2.featureMain.ui.app_tour.AppTourFragment_MembersInjector;
import ru.melsarel.brs2.featureMain.ui.applications_on_credit.ApplicationOnCreditFragment;
import ru.melsarel.brs2.featureMain.ui.applications_on_credit.ApplicationOnCreditFragment_MembersInjector;
import ru.melsarel.brs2.featureMain.ui.my_bank.MyBankNewFragment;
import ru.melsarel.brs2.featureMain.ui.my_bank.MyBankNewFragment_MembersInjector;
import ru.melsarel.brs2.featureMain.ui.my_bank.QuickActionsForProductFragment;
import ru.melsarel.brs2.featureMain.ui.my_bank.QuickActionsForProductFragment_MembersInjector;
import ru.melsarel.brs2.featureMain.ui.splash_banners.SplashBannerFragment;
import ru.melsarel.brs2.featureMain.ui.splash_banners.SplashBannerFragment_MembersInjector;
import ru.melsarel.brs2.featureMain.ui.stories.SlideFragment;
import ru.melsarel.brs2.featureMain.ui.stories.SlideFragment_MembersInjector;
import ru.melsarel.brs2.featureMain.ui.stories.StoriesFragment;
import ru.melsarel.brs2.featureMain.ui.stories.StoriesFragment_MembersInjector;
import ru.melsarel.brs2.featureMainApi.MainScreenUpdater;
import ru.melsarel.brs2.featureMainApi.MainStarter;
import ru.melsarel.brs2.featureMainApi.PreloadMainProductsUseCase;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache;
import ru.melsarel.brs2.feature_payments_help.api.ProductsCache;
import ru.melsarel.brs2.feature_promotions.domain.HasInviteFriendPromotionUseCase;
import ru.melsarel.brs2.utils.ViewModelFactory;
import ru.melsarel.brs2.utils.ViewModelFactory_Factory;

/**
 * Unchecked and raw-type warnings are silenced because several providers are cast to raw Provider
 * to bind an implementation type to its interface type, and the view model map field is declared
 * as a raw Provider.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMainComponent {
  // Private and empty, so no instances exist; the class only serves as the holder of the builder
  // entry point.
  private DaggerMainComponent() {
  }

  // Each call returns a fresh Builder, and each build() on it yields a separate component with its
  // own set of cached instances.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Null until mainDependencies(...) is called; build() refuses to proceed while it is still
     * null.
     */
    private MainDependencies mainDependencies;

    private Builder() {
    }

    public Builder mainDependencies(MainDependencies mainDependencies) {
      // Rejects null at once with a NullPointerException, so a missing argument fails at the call
      // site rather than later at build(). Calling the setter twice keeps only the last value.
      this.mainDependencies = Preconditions.checkNotNull(mainDependencies);
      return this;
    }

    public MainComponent build() {
      // Throws IllegalStateException naming MainDependencies when the setter was never called;
      // this is the only requirement checked before building.
      Preconditions.checkBuilderRequirement(mainDependencies, MainDependencies.class);
      // A new MainComponentImpl on every call, so two built components never share DoubleCheck
      // singletons such as the MyBankRepository or the ViewModelFactory.
      return new MainComponentImpl(mainDependencies);
    }
  }

  // Keeps every provider in a field so that each factory can be handed providers that are already
  // built. The constructor runs initialize and then initialize2; after that, the public methods
  // only call get() on these fields and never reassign them.
  private static final class MainComponentImpl implements MainComponent {
    private final MainComponentImpl mainComponentImpl = this;

    /**
     * Wrapped in DoubleCheck, so starter() returns the same MainStarter on every call for the life
     * of this component.
     */
    private Provider<MainStarter> bindMainStarterProvider;

    /**
     * Calls bankNetwork() on MainDependencies on every get(). Used by the my-bank, credit
     * application, story and quick-actions repositories.
     */
    private Provider<BankNetwork> bankNetworkProvider;

    private Provider<ProductsClientDb> dbProvider;

    private Provider<NotificationBannersDb> notificationsDbProvider;

    private Provider<SessionManager> sessionManagerProvider;

    /**
     * Read lazily from MainDependencies; only MyBankRepositoryImpl consumes it.
     */
    private Provider<PersonalDataDb> personalDataDbProvider;

    /**
     * Unscoped: each get() would build a new MyBankRepositoryImpl. It is reached only through
     * bindMyBankRepositoryProvider, which keeps the first one built.
     */
    private Provider<MyBankRepositoryImpl> myBankRepositoryImplProvider;

    /**
     * The single MyBankRepository of this component. The preload use case and most my-bank use
     * cases receive this provider, so they all work against the same repository object.
     */
    private Provider<MyBankRepository> bindMyBankRepositoryProvider;

    /**
     * Taken from MainDependencies and passed to the preload use case, Cashback,
     * HideOrShowProductUseCase and MyBankNewViewModel.
     */
    private Provider<BalanceCache> balanceCacheProvider;

    private Provider<PreloadMainProductsUseCaseImpl> preloadMainProductsUseCaseImplProvider;

    /**
     * Caches the PreloadMainProductsUseCaseImpl built from the provider above;
     * preloadMainProductsUseCase() hands that same object to callers outside the feature.
     */
    private Provider<PreloadMainProductsUseCase> bindPreloadMainProductsUseCaseProvider;

    /**
     * Cached, so the object returned by mainScreenUpdater() is the same one set on every
     * MyBankNewFragment injected by this component.
     */
    private Provider<MainScreenUpdater> bindMainScreenUpdaterProvider;

    private Provider<ApplicationOnCreditRepositoryImpl> applicationOnCreditRepositoryImplProvider;

    /**
     * One cached repository per component, shared by the credit application view model and the
     * three credit application use cases.
     */
    private Provider<ApplicationOnCreditRepository> bindApplicationOnCreditRepositoryProvider;

    /**
     * Navigation comes from MainDependencies and is passed to all six view model factories.
     */
    private Provider<MainNavDependencies> navigationProvider;

    private Provider<RegisterCreditOrderApprovalPepUseCase> registerCreditOrderApprovalPepUseCaseProvider;

    private Provider<RegisterCreditOrderApprovalPepTwoDocumentsUseCase> registerCreditOrderApprovalPepTwoDocumentsUseCaseProvider;

    private Provider<UserActivityEventApplicationOnCreditUseCase> userActivityEventApplicationOnCreditUseCaseProvider;

    /**
     * Unscoped: each get() builds a new view model along with new use case instances, while the
     * repository behind them stays the cached one.
     */
    private Provider<ApplicationOnCreditViewModel> applicationOnCreditViewModelProvider;

    private Provider<ProductsCache> productsCacheProvider;

    private Provider<HiddenProducts> hiddenProductsProvider;

    private Provider<CreditOrderRegistered> creditOrderRegisteredProvider;

    private Provider<SuggestionPreapproved> suggestionPreapprovedProvider;

    private Provider<InsuranceSport> insuranceSportProvider;

    private Provider<Installment> installmentProvider;

    private Provider<Cashback> cashbackProvider;

    private Provider<CheckoutCardForCreditOrder> checkoutCardForCreditOrderProvider;

    private Provider<PrefsManager> prefsManagerProvider;

    private Provider<UserBannersUseCase> userBannerUseCaseProvider;

    private Provider<BannersCache> bannersCacheProvider;

    private Provider<CloseUserBannerUseCase> closeUserBannerUseCaseProvider;

    private Provider<NotificationsList> notificationsListProvider;

    private Provider<CloseNotificationBanner> closeNotificationBannerProvider;

    private Provider<StoryLoader> storyLoaderProvider;

    private Provider<Context> appContextProvider;

    /**
     * Rebuilt on each get() from the application Context. Used by the my-bank, stories and slide
     * view models.
     */
    private Provider<ContextUseCase> contextUseCaseProvider;

    private Provider<StoriesDb> storiesDbProvider;

    private Provider<StoryRepositoryImpl> storyRepositoryImplProvider;

    /**
     * Cached StoryRepository shared by MyBankNewViewModel and StoriesViewModel, so both see one
     * story repository.
     */
    private Provider<StoryRepository> bindStoryRepositoryProvider;

    private Provider<AppLinkHandler> appLinkHandlerProvider;

    private Provider<UserInfo> userInfoProvider;

    private Provider<CommonNotice> commonNoticeProvider;

    private Provider<DocumentListApi> documentsApiProvider;

    /**
     * Produced by a module method from DocumentListApi rather than taken from MainDependencies. It
     * is not wrapped in DoubleCheck, so this component keeps no copy.
     */
    private Provider<DocumentListRepository> provideDocumentsRepositoryProvider;

    private Provider<DocumentStickerCounter> documentStickerCounterProvider;

    /**
     * Also depends on DocumentStickerCounter, so the documents API, documents repository and
     * document counter providers must all be assigned before it.
     */
    private Provider<ProfileStickerCounter> profileStickerCounterProvider;

    private Provider<AppTour> appTourProvider;

    private Provider<SplashBanner> splashBannerProvider;

    private Provider<SuggestionByFrontId> suggestionByFrontIdProvider;

    /**
     * One UserNoticeOrganizer per component, shared by MyBankNewViewModel, AppTourFragment and
     * SplashBannerFragment.
     */
    private Provider<UserNoticeOrganizer> provideNoticeOrganizerProvider;

    private Provider<RefinanceProductGetterUseCase> refinanceProductGetterUseCaseProvider;

    private Provider<ConfirmGetHiddenProducts> confirmGetHiddenProductsProvider;

    private Provider<CreateGetHiddenProducts> createGetHiddenProductsProvider;

    private Provider<QuickActionsRepositoryImpl> quickActionsRepositoryImplProvider;

    /**
     * Cached, and given to QuickActionsForProductViewModel both directly and inside the cached
     * QuickActionsUseCase, so both paths reach one repository.
     */
    private Provider<QuickActionsRepository> bindQuickActionsRepositoryProvider;

    private Provider<QuickActionsUseCase> quickActionsUseCaseProvider;

    /**
     * Cached, unlike the other my-bank use cases, so MyBankNewViewModel and
     * QuickActionsForProductViewModel share one HideOrShowProductUseCase.
     */
    private Provider<HideOrShowProductUseCase> hideOrShowProductUseCaseProvider;

    private Provider<CreditCardOrders> creditCardOrdersProvider;

    private Provider<HasInviteFriendPromotionUseCase> hasInviteFriendPromotionUseCaseProvider;

    private Provider<ViewEsiaBannerUseCase> viewEsiaBannerUseCaseProvider;

    private Provider<ShowMenuEventStateUseCase> showMenuEventStateUseCaseProvider;

    private Provider<OpenProductOffer> openProductOfferProvider;

    private Provider<CreditHistoryInfoUseCase> creditHistoryInfoUseCaseProvider;

    private Provider<AppUpdaterManager> appUpdaterManagerProvider;

    private Provider<CoolingOffPeriodUseCase> coolingOffPeriodUseCaseProvider;

    private Provider<UnknownCreditOrderStatusText> unknownCreditOrderStatusTextProvider;

    private Provider<UserActivityEventSplashBannerUseCase> userActivityEventSplashBannerUseCaseProvider;

    private Provider<UserActivityEventSecondZoneBannerShowUseCase> userActivityEventSecondZoneBannerShowUseCaseProvider;

    private Provider<UserActivityEventSecondZoneBannerOpenUseCase> userActivityEventSecondZoneBannerOpenUseCaseProvider;

    private Provider<SetAppealsNotificationShowed> setAppealsNotificationShowedProvider;

    /**
     * Unscoped; each lookup through the view model map builds a new MyBankNewViewModel.
     */
    private Provider<MyBankNewViewModel> myBankNewViewModelProvider;

    private Provider<StoriesViewModel> storiesViewModelProvider;

    private Provider<SuggestionById> suggestionByIdProvider;

    private Provider<SlideViewModel> slideViewModelProvider;

    private Provider<CloseProductOffer> closeProductOfferProvider;

    private Provider<QuickActionsForProductViewModel> quickActionsForProductViewModelProvider;

    private Provider<AppTourViewModel> appTourViewModelProvider;

    /**
     * Consumed only by provideOtpDialogProvider, which is assigned in the second initialization
     * pass.
     */
    private Provider<OtpVerificationApi> otpVerificationProvider;

    /**
     * Declared raw; it supplies the class-to-provider map that ViewModelFactory_Factory receives.
     */
    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    /**
     * Unscoped; it is only reached through the cached provider below.
     */
    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Cached ViewModelProvider.Factory: every fragment injection gets the same factory object,
     * while each view model the factory creates comes from an unscoped provider.
     */
    private Provider<ViewModelProvider.Factory> bindViewModelFactory$feature_main_gmsReleaseProvider;

    /**
     * Unscoped OtpDialog provider. MyBankNewFragment receives the provider itself rather than a
     * built instance.
     */
    private Provider<OtpDialog> provideOtpDialogProvider;

    /**
     * First pass: assigns providers in dependency order. Each factory call captures the current
     * value of the fields passed to it, so a field must be assigned before any line that passes it
     * on; moving a line above its inputs would hand a null provider to that factory.
     */
    private void initialize(final MainDependencies mainDependencies) {
      // The factory takes no inputs; DoubleCheck makes the first get() create the starter, and
      // later calls reuse it.
      this.bindMainStarterProvider = DoubleCheck.provider((Provider) MainStarterImpl_Factory.create());
      // These adapters only store mainDependencies and call it inside get(), so nothing is fetched
      // from MainDependencies while the component is being built.
      this.bankNetworkProvider = new BankNetworkProvider(mainDependencies);
      this.dbProvider = new DbProvider(mainDependencies);
      this.notificationsDbProvider = new NotificationsDbProvider(mainDependencies);
      this.sessionManagerProvider = new SessionManagerProvider(mainDependencies);
      this.personalDataDbProvider = new PersonalDataDbProvider(mainDependencies);
      // Receives providers, not instances, so each MyBankRepositoryImpl built reaches the network,
      // databases and session manager through these adapters.
      this.myBankRepositoryImplProvider = MyBankRepositoryImpl_Factory.create(bankNetworkProvider, dbProvider, notificationsDbProvider, sessionManagerProvider, personalDataDbProvider);
      // The raw cast binds the impl provider to the MyBankRepository type. DoubleCheck makes the
      // first repository built the only one in this component.
      this.bindMyBankRepositoryProvider = DoubleCheck.provider((Provider) myBankRepositoryImplProvider);
      this.balanceCacheProvider = new BalanceCacheProvider(mainDependencies);
      this.preloadMainProductsUseCaseImplProvider = PreloadMainProductsUseCaseImpl_Factory.create(bindMyBankRepositoryProvider, balanceCacheProvider);
      this.bindPreloadMainProductsUseCaseProvider = DoubleCheck.provider((Provider) preloadMainProductsUseCaseImplProvider);
      this.bindMainScreenUpdaterProvider = DoubleCheck.provider((Provider) MainScreenUpdaterImpl_Factory.create());
      this.applicationOnCreditRepositoryImplProvider = ApplicationOnCreditRepositoryImpl_Factory.create(bankNetworkProvider);
      // Same pattern as the my-bank repository: an unscoped impl factory, bound and cached under
      // its interface type.
      this.bindApplicationOnCreditRepositoryProvider = DoubleCheck.provider((Provider) applicationOnCreditRepositoryImplProvider);
      this.navigationProvider = new NavigationProvider(mainDependencies);
      this.registerCreditOrderApprovalPepUseCaseProvider = RegisterCreditOrderApprovalPepUseCase_Factory.create(bindApplicationOnCreditRepositoryProvider);
      this.registerCreditOrderApprovalPepTwoDocumentsUseCaseProvider = RegisterCreditOrderApprovalPepTwoDocumentsUseCase_Factory.create(bindApplicationOnCreditRepositoryProvider);
      this.userActivityEventApplicationOnCreditUseCaseProvider = UserActivityEventApplicationOnCreditUseCase_Factory.create(bindApplicationOnCreditRepositoryProvider);
      // Must follow the three use case providers and navigationProvider it captures; all three use
      // cases reach the repository cached on the line above.
      this.applicationOnCreditViewModelProvider = ApplicationOnCreditViewModel_Factory.create(bindApplicationOnCreditRepositoryProvider, navigationProvider, registerCreditOrderApprovalPepUseCaseProvider, registerCreditOrderApprovalPepTwoDocumentsUseCaseProvider, userActivityEventApplicationOnCreditUseCaseProvider);
      this.productsCacheProvider = new ProductsCacheProvider(mainDependencies);
      // From here on, many use case factories take bindMyBankRepositoryProvider. Because it is
      // cached, a HiddenProducts and a CreditOrderRegistered built at different times still use
      // one repository.
      this.hiddenProductsProvider = HiddenProducts_Factory.create(bindMyBankRepositoryProvider);
      this.creditOrderRegisteredProvider = CreditOrderRegistered_Factory.create(bindMyBankRepositoryProvider);
      this.suggestionPreapprovedProvider = SuggestionPreapproved_Factory.create(bindMyBankRepositoryProvider);
      this.insuranceSportProvider = InsuranceSport_Factory.create(bindMyBankRepositoryProvider);
      this.installmentProvider = Installment_Factory.create(bindMyBankRepositoryProvider);
      this.cashbackProvider = Cashback_Factory.create(bindMyBankRepositoryProvider, balanceCacheProvider);
      this.checkoutCardForCreditOrderProvider = CheckoutCardForCreditOrder_Factory.create(bindMyBankRepositoryProvider);
      this.prefsManagerProvider = new PrefsManagerProvider(mainDependencies);
      // Banner use cases come whole from MainDependencies rather than from a factory in this
      // component.
      this.userBannerUseCaseProvider = new UserBannerUseCaseProvider(mainDependencies);
      this.bannersCacheProvider = new BannersCacheProvider(mainDependencies);
      this.closeUserBannerUseCaseProvider = new CloseUserBannerUseCaseProvider(mainDependencies);
      this.notificationsListProvider = NotificationsList_Factory.create(bindMyBankRepositoryProvider);
      this.closeNotificationBannerProvider = CloseNotificationBanner_Factory.create(bindMyBankRepositoryProvider);
      this.storyLoaderProvider = StoryLoader_Factory.create(bindMyBankRepositoryProvider);
      this.appContextProvider = new AppContextProvider(mainDependencies);
      // ContextUseCase is the only factory here that takes the Context adapter apart from
      // AppUpdaterManager.
      this.contextUseCaseProvider = ContextUseCase_Factory.create(appContextProvider);
      this.storiesDbProvider = new StoriesDbProvider(mainDependencies);
      this.storyRepositoryImplProvider = StoryRepositoryImpl_Factory.create(bankNetworkProvider, storiesDbProvider);
      // Cached under the StoryRepository type, as the other repositories are.
      this.bindStoryRepositoryProvider = DoubleCheck.provider((Provider) storyRepositoryImplProvider);
      this.appLinkHandlerProvider = new AppLinkHandlerProvider(mainDependencies);
      this.userInfoProvider = UserInfo_Factory.create(bindMyBankRepositoryProvider);
      this.commonNoticeProvider = CommonNotice_Factory.create(bindMyBankRepositoryProvider, prefsManagerProvider);
      this.documentsApiProvider = new DocumentsApiProvider(mainDependencies);
      // The documents repository comes from a module companion method; only DocumentListApi is
      // fetched from outside.
      this.provideDocumentsRepositoryProvider = MainBindModule_Companion_ProvideDocumentsRepositoryFactory.create(documentsApiProvider);
      this.documentStickerCounterProvider = DocumentStickerCounter_Factory.create(provideDocumentsRepositoryProvider, prefsManagerProvider);
      // Chains two counters: both receive the same prefsManagerProvider, and the profile counter
      // gets the document counter's provider rather than an instance.
      this.profileStickerCounterProvider = ProfileStickerCounter_Factory.create(bindMyBankRepositoryProvider, prefsManagerProvider, documentStickerCounterProvider);
      this.appTourProvider = AppTour_Factory.create(bindMyBankRepositoryProvider);
      // SplashBanner is the only my-bank use case here that also takes the session manager.
      this.splashBannerProvider = SplashBanner_Factory.create(bindMyBankRepositoryProvider, prefsManagerProvider, sessionManagerProvider);
      this.suggestionByFrontIdProvider = SuggestionByFrontId_Factory.create(bannersCacheProvider);
      // DoubleCheck over a module method with no inputs gives one UserNoticeOrganizer for this
      // component.
      this.provideNoticeOrganizerProvider = DoubleCheck.provider(MainBindModule_Companion_ProvideNoticeOrganizerFactory.create());
      this.refinanceProductGetterUseCaseProvider = RefinanceProductGetterUseCase_Factory.create(bindMyBankRepositoryProvider);
      this.confirmGetHiddenProductsProvider = ConfirmGetHiddenProducts_Factory.create(bindMyBankRepositoryProvider);
      this.createGetHiddenProductsProvider = CreateGetHiddenProducts_Factory.create(bindMyBankRepositoryProvider);
      this.quickActionsRepositoryImplProvider = QuickActionsRepositoryImpl_Factory.create(bankNetworkProvider);
      this.bindQuickActionsRepositoryProvider = DoubleCheck.provider((Provider) quickActionsRepositoryImplProvider);
      // Both the quick-actions use case and its repository are cached, so the same objects appear
      // wherever either is injected.
      this.quickActionsUseCaseProvider = DoubleCheck.provider(QuickActionsUseCase_Factory.create(bindQuickActionsRepositoryProvider));
      // Wrapped in DoubleCheck directly, with no separate impl field, giving one shared instance.
      this.hideOrShowProductUseCaseProvider = DoubleCheck.provider(HideOrShowProductUseCase_Factory.create(bindMyBankRepositoryProvider, balanceCacheProvider));
      this.creditCardOrdersProvider = CreditCardOrders_Factory.create(bindMyBankRepositoryProvider);
      this.hasInviteFriendPromotionUseCaseProvider = new HasInviteFriendPromotionUseCaseProvider(mainDependencies);
      this.viewEsiaBannerUseCaseProvider = ViewEsiaBannerUseCase_Factory.create(bindMyBankRepositoryProvider);
      this.showMenuEventStateUseCaseProvider = new ShowMenuEventStateUseCaseProvider(mainDependencies);
      this.openProductOfferProvider = OpenProductOffer_Factory.create(bindMyBankRepositoryProvider);
      this.creditHistoryInfoUseCaseProvider = CreditHistoryInfoUseCase_Factory.create(bindMyBankRepositoryProvider);
      // AppUpdaterManager is built from the application Context alone and is not cached.
      this.appUpdaterManagerProvider = AppUpdaterManager_Factory.create(appContextProvider);
      this.coolingOffPeriodUseCaseProvider = new CoolingOffPeriodUseCaseProvider(mainDependencies);
      this.unknownCreditOrderStatusTextProvider = UnknownCreditOrderStatusText_Factory.create(bindMyBankRepositoryProvider);
      this.userActivityEventSplashBannerUseCaseProvider = UserActivityEventSplashBannerUseCase_Factory.create(bindMyBankRepositoryProvider);
      this.userActivityEventSecondZoneBannerShowUseCaseProvider = UserActivityEventSecondZoneBannerShowUseCase_Factory.create(bindMyBankRepositoryProvider);
      this.userActivityEventSecondZoneBannerOpenUseCaseProvider = UserActivityEventSecondZoneBannerOpenUseCase_Factory.create(bindMyBankRepositoryProvider);
      this.setAppealsNotificationShowedProvider = SetAppealsNotificationShowed_Factory.create(bindMyBankRepositoryProvider);
      // Must come after every provider it lists. Each new MyBankNewViewModel gets new instances of
      // the unscoped use cases, but the same cached repositories, organizer, quick-actions use
      // case and hide-or-show use case.
      this.myBankNewViewModelProvider = MyBankNewViewModel_Factory.create(productsCacheProvider, hiddenProductsProvider, creditOrderRegisteredProvider, suggestionPreapprovedProvider, insuranceSportProvider, installmentProvider, cashbackProvider, checkoutCardForCreditOrderProvider, navigationProvider, prefsManagerProvider, userBannerUseCaseProvider, bannersCacheProvider, closeUserBannerUseCaseProvider, notificationsListProvider, closeNotificationBannerProvider, storyLoaderProvider, contextUseCaseProvider, bindStoryRepositoryProvider, appLinkHandlerProvider, userInfoProvider, commonNoticeProvider, profileStickerCounterProvider, appTourProvider, splashBannerProvider, suggestionByFrontIdProvider, provideNoticeOrganizerProvider, refinanceProductGetterUseCaseProvider, confirmGetHiddenProductsProvider, createGetHiddenProductsProvider, quickActionsUseCaseProvider, hideOrShowProductUseCaseProvider, balanceCacheProvider, creditCardOrdersProvider, hasInviteFriendPromotionUseCaseProvider, viewEsiaBannerUseCaseProvider, showMenuEventStateUseCaseProvider, openProductOfferProvider, creditHistoryInfoUseCaseProvider, appUpdaterManagerProvider, coolingOffPeriodUseCaseProvider, unknownCreditOrderStatusTextProvider, sessionManagerProvider, userActivityEventSplashBannerUseCaseProvider, userActivityEventSecondZoneBannerShowUseCaseProvider, userActivityEventSecondZoneBannerOpenUseCaseProvider, setAppealsNotificationShowedProvider);
      this.storiesViewModelProvider = StoriesViewModel_Factory.create(contextUseCaseProvider, navigationProvider, bindStoryRepositoryProvider);
      // SuggestionById, like SuggestionByFrontId, is built from the banners cache only.
      this.suggestionByIdProvider = SuggestionById_Factory.create(bannersCacheProvider);
      this.slideViewModelProvider = SlideViewModel_Factory.create(contextUseCaseProvider, appLinkHandlerProvider, suggestionByIdProvider, prefsManagerProvider, navigationProvider);
      // CloseProductOffer is used only by the quick-actions view model and is assigned just before
      // it, so the field is set when captured.
      this.closeProductOfferProvider = CloseProductOffer_Factory.create(bindMyBankRepositoryProvider);
      this.quickActionsForProductViewModelProvider = QuickActionsForProductViewModel_Factory.create(quickActionsUseCaseProvider, navigationProvider, bindQuickActionsRepositoryProvider, hideOrShowProductUseCaseProvider, closeProductOfferProvider);
      this.appTourViewModelProvider = AppTourViewModel_Factory.create(navigationProvider);
      // Last assignment of the first pass; initialize2 reads it to build the OTP dialog provider.
      this.otpVerificationProvider = new OtpVerificationProvider(mainDependencies);
    }

    /**
     * Second pass: it reads the six view model providers and otpVerificationProvider assigned in
     * initialize, so it has to run after it.
     */
    private void initialize2(final MainDependencies mainDependencies) {
      // Every ViewModel the factory can build must be listed here with its class as the key. A
      // class that is left out cannot be created through this factory. The size hint of 6 matches
      // the six entries, so adding an entry means raising it too. All six are unscoped, so each
      // lookup builds a new one.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(6).put(ApplicationOnCreditViewModel.class, (Provider) applicationOnCreditViewModelProvider).put(MyBankNewViewModel.class, (Provider) myBankNewViewModelProvider).put(StoriesViewModel.class, (Provider) storiesViewModelProvider).put(SlideViewModel.class, (Provider) slideViewModelProvider).put(QuickActionsForProductViewModel.class, (Provider) quickActionsForProductViewModelProvider).put(AppTourViewModel.class, (Provider) appTourViewModelProvider).build();
      // ViewModelFactory_Factory is handed the map provider, not a built map.
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider);
      // One ViewModelFactory per component; every fragment that takes a factory receives this same
      // object.
      this.bindViewModelFactory$feature_main_gmsReleaseProvider = DoubleCheck.provider((Provider) viewModelFactoryProvider);
      // Unscoped, so each get() asks the module method for an OtpDialog again.
      this.provideOtpDialogProvider = MainBindModule_Companion_ProvideOtpDialogFactory.create(otpVerificationProvider);
    }

    /**
     * Sets the notice organizer and the view model factory. Both are cached, so every
     * AppTourFragment injected gets the same two objects.
     */
    private AppTourFragment injectAppTourFragment(AppTourFragment instance) {
      AppTourFragment_MembersInjector.injectUserNoticeOrganizer(instance, provideNoticeOrganizerProvider.get());
      AppTourFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_main_gmsReleaseProvider.get());
      return instance;
    }

    /**
     * Only the shared view model factory is set on this fragment.
     */
    private ApplicationOnCreditFragment injectApplicationOnCreditFragment(
        ApplicationOnCreditFragment instance) {
      ApplicationOnCreditFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_main_gmsReleaseProvider.get());
      return instance;
    }

    /**
     * Sets the cached MainScreenUpdater and the shared factory, and passes the OtpDialog provider
     * itself, so a dialog is built only when the fragment calls get() on it.
     */
    private MyBankNewFragment injectMyBankNewFragment(MyBankNewFragment instance) {
      MyBankNewFragment_MembersInjector.injectMainScreenUpdater(instance, bindMainScreenUpdaterProvider.get());
      MyBankNewFragment_MembersInjector.injectOtpDialog(instance, provideOtpDialogProvider);
      MyBankNewFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_main_gmsReleaseProvider.get());
      return instance;
    }

    /**
     * Only the shared factory is set; the quick-actions repository and use case reach the
     * fragment's view model through the factory's map.
     */
    private QuickActionsForProductFragment injectQuickActionsForProductFragment(
        QuickActionsForProductFragment instance) {
      QuickActionsForProductFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_main_gmsReleaseProvider.get());
      return instance;
    }

    private SlideFragment injectSlideFragment(SlideFragment instance) {
      SlideFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_main_gmsReleaseProvider.get());
      return instance;
    }

    /**
     * Sets only the notice organizer, the same instance AppTourFragment and MyBankNewViewModel
     * use; no view model factory is set here.
     */
    private SplashBannerFragment injectSplashBannerFragment(SplashBannerFragment instance) {
      SplashBannerFragment_MembersInjector.injectUserNoticeOrganizer(instance, provideNoticeOrganizerProvider.get());
      return instance;
    }

    private StoriesFragment injectStoriesFragment(StoriesFragment instance) {
      StoriesFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_main_gmsReleaseProvider.get());
      return instance;
    }

    /**
     * Runs both passes in order; the public methods below assume every provider field is already
     * assigned.
     */
    private MainComponentImpl(MainDependencies mainDependencies) {

      initialize(mainDependencies);
      initialize2(mainDependencies);
    }

    /**
     * Returns the cached use case, so repeated calls return the same object.
     */
    @Override
    public PreloadMainProductsUseCase preloadMainProductsUseCase() {
      return bindPreloadMainProductsUseCaseProvider.get();
    }

    @Override
    public MainStarter starter() {
      return bindMainStarterProvider.get();
    }

    /**
     * Same cached instance that injectMyBankNewFragment sets on the fragment.
     */
    @Override
    public MainScreenUpdater mainScreenUpdater() {
      return bindMainScreenUpdaterProvider.get();
    }

    /**
     * Each inject overload forwards to its helper and sets fields on the passed fragment in place;
     * the helper's return value is dropped.
     */
    @Override
    public void inject(ApplicationOnCreditFragment fragment) {
      injectApplicationOnCreditFragment(fragment);
    }

    @Override
    public void inject(MyBankNewFragment fragment) {
      injectMyBankNewFragment(fragment);
    }

    @Override
    public void inject(StoriesFragment fragment) {
      injectStoriesFragment(fragment);
    }

    @Override
    public void inject(SlideFragment fragment) {
      injectSlideFragment(fragment);
    }

    @Override
    public void inject(QuickActionsForProductFragment fragment) {
      injectQuickActionsForProductFragment(fragment);
    }

    @Override
    public void inject(SplashBannerFragment fragment) {
      injectSplashBannerFragment(fragment);
    }

    @Override
    public void inject(AppTourFragment fragment) {
      injectAppTourFragment(fragment);
    }

    /**
     * Adapter that defers to MainDependencies: each get() calls bankNetwork() again and keeps no
     * copy. checkNotNullFromComponent throws NullPointerException if the dependency method returns
     * null.
     */
    private static final class BankNetworkProvider implements Provider<BankNetwork> {
      private final MainDependencies mainDependencies;

      BankNetworkProvider(MainDependencies mainDependencies) {
        this.mainDependencies = mainDependencies;
      }

      @Override
      public BankNetwork get() {
        return Preconditions.checkNotNullFromComponent(mainDependencies.bankNetwork());
      }
    }

    /**
     * Same lazy pattern for the products database; the repository built from it sees whatever db()
     * returns at the time of each call.
     */
    private static final class DbProvider implements Provider<ProductsClientDb> {
      private final MainDependencies mainDependencies;

      DbProvider(MainDependencies mainDependencies) {
        this.mainDependencies = mainDependencies;
      }

      @Override
      public ProductsClientDb get() {
        return Preconditions.checkNotNullFromComponent(mainDependencies.db());
      }
    }

    private static final class NotificationsDbProvider implements Provider<NotificationBannersDb> {
      private final MainDependencies mainDependencies;

      NotificationsDbProvider(MainDependencies mainDependencies) {
        this.mainDependencies = mainDependencies;
      }

      @Override
      public NotificationBannersDb get() {
        return Preconditions.checkNotNullFromComponent(mainDependencies.notificationsDb());
      }
    }

    private static final class SessionManagerProvider implements Provider<SessionManager> {
      private final MainDependencies mainDependencies;

      SessionManagerProvider(MainDependencies mainDependencies) {
        this.mainDependencies = mainDependencies;
      }

      @Override
      public SessionManager get() {
        return Preconditions.checkNotNullFromComponent(mainDependencies.sessionManager());
      }
    }

    private static final class PersonalDataDbProvider implements Provider<PersonalDataDb> {
      private final MainDependencies mainDependencies;

      PersonalDataDbProvider(MainDependencies mainDependencies) {
        this.mainDependencies = mainDependencies;
      }

      @Override
      public PersonalDataDb get() {
        return Preconditions.checkNotNullFromComponent(mainDependencies.personalDataDb());
      }
    }

    private static final class BalanceCacheProvider implements Provider<BalanceCache> {
      private final MainDependencies mainDependencies;

      BalanceCacheProvider(MainDependencies mainDependencies) {
        this.mainDependencies = mainDependencies;
      }

      @Override
      public BalanceCache get() {
        return Preconditions.checkNotNullFromComponent(mainDependencies.balanceCache());
      }
    }

    /**
     * Navigation is fetched again on each get(), so each new view model receives whatever
     * navigation() returns at that moment.
     */
    private static final class NavigationProvider implements Provider<MainNavDependencies> {
      private final MainDependencies mainDependencies;

      NavigationProvider(MainDependencies mainDependencies) {
        this.mainDependencies = mainDependencies;
      }

      @Override
      public MainNavDependencies get() {
        return Preconditions.checkNotNullFromComponent(mainDependencies.navigation());
      }
    }

    private static final class ProductsCacheProvider implements Provider<ProductsCache> {
      private final MainDependencies mainDependencies;

      ProductsCacheProvider(MainDependencies mainDependencies) {
        this.mainDependencies = mainDependencies;
      }

      @Override
      public ProductsCache get() {
        return Preconditions.checkNotNullFromComponent(mainDependencies.productsCache());
      }
    }

    private static final class PrefsManagerProvider implements Provider<PrefsManager> {
      private final MainDependencies mainDependencies;

      PrefsManagerProvider(MainDependencies mainDependencies) {
        this.mainDependencies = mainDependencies;
      }

      @Override
      public PrefsManager get() {
        return Preconditions.checkNotNullFromComponent(mainDependencies.prefsManager());
      }
    }

    private static final class UserBannerUseCaseProvider implements Provider<UserBannersUseCase> {
      private final MainDependencies mainDependencies;

      UserBannerUseCaseProvider(MainDependencies mainDependencies) {
        this.mainDependencies = mainDependencies;
      }

      @Override
      public UserBannersUseCase get() {
        return Preconditions.checkNotNullFromComponent(mainDependencies.userBannerUseCase());
      }
    }

    private static final class BannersCacheProvider implements Provider<BannersCache> {
      private final MainDependencies mainDependencies;

      BannersCacheProvider(MainDependencies mainDependencies) {
        this.mainDependencies = mainDependencies;
      }

      @Override
      public BannersCache get() {
        return Preconditions.checkNotNullFromComponent(mainDependencies.bannersCache());
      }
    }

    private static final class CloseUserBannerUseCaseProvider implements Provider<CloseUserBannerUseCase> {
      private final MainDependencies mainDependencies;

      CloseUserBannerUseCaseProvider(MainDependencies mainDependencies) {
        this.mainDependencies = mainDependencies;
      }

      @Override
      public CloseUserBannerUseCase get() {
        return Preconditions.checkNotNullFromComponent(mainDependencies.closeUserBannerUseCase());
      }
    }

    /**
     * Supplies the Context used by ContextUseCase and AppUpdaterManager; a null result fails in
     * get() rather than at build time.
     */
    private static final class AppContextProvider implements Provider<Context> {
      private final MainDependencies mainDependencies;

      AppContextProvider(MainDependencies mainDependencies) {
        this.mainDependencies = mainDependencies;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(mainDependencies.appContext());
      }
    }

    private static final class StoriesDbProvider implements Provider<StoriesDb> {
      private final MainDependencies mainDependencies;

      StoriesDbProvider(MainDependencies mainDependencies) {
        this.mainDependencies = mainDependencies;
      }

      @Override
      public StoriesDb get() {
        return Preconditions.checkNotNullFromComponent(mainDependencies.storiesDb());
      }
    }

    private static final class AppLinkHandlerProvider implements Provider<AppLinkHandler> {
      private final MainDependencies mainDependencies;

      AppLinkHandlerProvider(MainDependencies mainDependencies) {
        this.mainDependencies = mainDependencies;
      }

      @Override
      public AppLinkHandler get() {
        return Preconditions.checkNotNullFromComponent(mainDependencies.appLinkHandler());
      }
    }

    /**
     * Feeds the module method that builds the documents repository; this is the only place
     * DocumentListApi enters the component.
     */
    private static final class DocumentsApiProvider implements Provider<DocumentListApi> {
      private final MainDependencies mainDependencies;

      DocumentsApiProvider(MainDependencies mainDependencies) {
        this.mainDependencies = mainDependencies;
      }

      @Override
      public DocumentListApi get() {
        return Preconditions.checkNotNullFromComponent(mainDependencies.documentsApi());
      }
    }

    private static final class HasInviteFriendPromotionUseCaseProvider implements Provider<HasInviteFriendPromotionUseCase> {
      private final MainDependencies mainDependencies;

      HasInviteFriendPromotionUseCaseProvider(MainDependencies mainDependencies) {
        this.mainDependencies = mainDependencies;
      }

      @Override
      public HasInviteFriendPromotionUseCase get() {
        return Preconditions.checkNotNullFromComponent(mainDependencies.hasInviteFriendPromotionUseCase());
      }
    }

    private static final class ShowMenuEventStateUseCaseProvider implements Provider<ShowMenuEventStateUseCase> {
      private final MainDependencies mainDependencies;

      ShowMenuEventStateUseCaseProvider(MainDependencies mainDependencies) {
        this.mainDependencies = mainDependencies;
      }

      @Override
      public ShowMenuEventStateUseCase get() {
        return Preconditions.checkNotNullFromComponent(mainDependencies.showMenuEventStateUseCase());
      }
    }

    private static final class CoolingOffPeriodUseCaseProvider implements Provider<CoolingOffPeriodUseCase> {
      private final MainDependencies mainDependencies;

      CoolingOffPeriodUseCaseProvider(MainDependencies mainDependencies) {
        this.mainDependencies = mainDependencies;
      }

      @Override
      public CoolingOffPeriodUseCase get() {
        return Preconditions.checkNotNullFromComponent(mainDependencies.coolingOffPeriodUseCase());
      }
    }

    /**
     * Read only when an OtpDialog is requested, so a null otpVerification() fails at that point
     * and not during injection.
     */
    private static final class OtpVerificationProvider implements Provider<OtpVerificationApi> {
      private final MainDependencies mainDependencies;

      OtpVerificationProvider(MainDependencies mainDependencies) {
        this.mainDependencies = mainDependencies;
      }

      @Override
      public OtpVerificationApi get() {
        return Preconditions.checkNotNullFromComponent(mainDependencies.otpVerification());
      }
    }
  }
}
