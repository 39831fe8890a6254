/*
 * Builds MyBankNewViewModel on demand from providers kept in final fields. The static create
 * overloads either wrap the providers or pass them through, then construct the factory. get()
 * pulls one value from each provider and hands them to newInstance, which calls the view model's
 * constructor. The factory keeps no state besides the providers, and each get() call yields a new
 * view model.
 */
package ru.melsarel.brs2.featureMain.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.PrefsManager;
import ru.melsarel.brs2.common_functionality.domain.CloseUserBannerUseCase;
import ru.melsarel.brs2.common_functionality.domain.CoolingOffPeriodUseCase;
import ru.melsarel.brs2.common_functionality.domain.UserBannersUseCase;
import ru.melsarel.brs2.common_functionality_api.BannersCache;
import ru.melsarel.brs2.core_app_links_api.AppLinkHandler;
import ru.melsarel.brs2.core_app_links_api.ShowMenuEventStateUseCase;
import ru.melsarel.brs2.core_session_api.SessionManager;
import ru.melsarel.brs2.featureMain.domain.ContextUseCase;
import ru.melsarel.brs2.featureMain.domain.my_bank.AppTour;
import ru.melsarel.brs2.featureMain.domain.my_bank.AppUpdaterManager;
import ru.melsarel.brs2.featureMain.domain.my_bank.Cashback;
import ru.melsarel.brs2.featureMain.domain.my_bank.CheckoutCardForCreditOrder;
import ru.melsarel.brs2.featureMain.domain.my_bank.CloseNotificationBanner;
import ru.melsarel.brs2.featureMain.domain.my_bank.CommonNotice;
import ru.melsarel.brs2.featureMain.domain.my_bank.ConfirmGetHiddenProducts;
import ru.melsarel.brs2.featureMain.domain.my_bank.CreateGetHiddenProducts;
import ru.melsarel.brs2.featureMain.domain.my_bank.CreditCardOrders;
import ru.melsarel.brs2.featureMain.domain.my_bank.CreditHistoryInfoUseCase;
import ru.melsarel.brs2.featureMain.domain.my_bank.CreditOrderRegistered;
import ru.melsarel.brs2.featureMain.domain.my_bank.HiddenProducts;
import ru.melsarel.brs2.featureMain.domain.my_bank.HideOrShowProductUseCase;
import ru.melsarel.brs2.featureMain.domain.my_bank.Installment;
import ru.melsarel.brs2.featureMain.domain.my_bank.InsuranceSport;
import ru.melsarel.brs2.featureMain.domain.my_bank.NotificationsList;
import ru.melsarel.brs2.featureMain.domain.my_bank.OpenProductOffer;
import ru.melsarel.brs2.featureMain.domain.my_bank.ProfileStickerCounter;
import ru.melsarel.brs2.featureMain.domain.my_bank.QuickActionsUseCase;
import ru.melsarel.brs2.featureMain.domain.my_bank.RefinanceProductGetterUseCase;
import ru.melsarel.brs2.featureMain.domain.my_bank.SetAppealsNotificationShowed;
import ru.melsarel.brs2.featureMain.domain.my_bank.SplashBanner;
import ru.melsarel.brs2.featureMain.domain.my_bank.StoryLoader;
import ru.melsarel.brs2.featureMain.domain.my_bank.StoryRepository;
import ru.melsarel.brs2.featureMain.domain.my_bank.SuggestionPreapproved;
import ru.melsarel.brs2.featureMain.domain.my_bank.UnknownCreditOrderStatusText;
import ru.melsarel.brs2.featureMain.domain.my_bank.UserActivityEventSecondZoneBannerOpenUseCase;
import ru.melsarel.brs2.featureMain.domain.my_bank.UserActivityEventSecondZoneBannerShowUseCase;
import ru.melsarel.brs2.featureMain.domain.my_bank.UserActivityEventSplashBannerUseCase;
import ru.melsarel.brs2.featureMain.domain.my_bank.UserInfo;
import ru.melsarel.brs2.featureMain.domain.my_bank.ViewEsiaBannerUseCase;
import ru.melsarel.brs2.featureMain.domain.suggestion.SuggestionByFrontId;
import ru.melsarel.brs2.featureMain.navigation.MainNavDependencies;
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache;
import ru.melsarel.brs2.feature_payments_help.api.ProductsCache;
import ru.melsarel.brs2.feature_promotions.domain.HasInviteFriendPromotionUseCase;

/**
 * Builds MyBankNewViewModel from its 46 constructor dependencies, in constructor order
 * (the order DaggerMainComponent passes them to create).
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyBankNewViewModel_Factory implements Factory<MyBankNewViewModel> {
  // The first provider in constructor order. The field is named allProductsCache while its type is
  // ProductsCache; only its position ties it to the view model's parameter.
  private final Provider<ProductsCache> allProductsCacheProvider;

  // Every provider field is final and set once in the constructor, so a factory hands out values
  // from the same providers for its whole life.
  private final Provider<HiddenProducts> hiddenProductsProvider;

  private final Provider<CreditOrderRegistered> creditOrderRegisteredProvider;

  private final Provider<SuggestionPreapproved> suggestionPreapprovedProvider;

  private final Provider<InsuranceSport> insuranceSportProvider;

  private final Provider<Installment> installmentProvider;

  private final Provider<Cashback> cashbackProvider;

  private final Provider<CheckoutCardForCreditOrder> checkoutCardForCreditOrderProvider;

  // Typed MainNavDependencies but named for navigation; newInstance passes it on as the ninth
  // argument, under the name navigation.
  private final Provider<MainNavDependencies> navigationProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  private final Provider<UserBannersUseCase> userBannersUseCaseProvider;

  private final Provider<BannersCache> bannersCacheProvider;

  private final Provider<CloseUserBannerUseCase> closeUserBannerUseCaseProvider;

  private final Provider<NotificationsList> notificationsListProvider;

  private final Provider<CloseNotificationBanner> closeNotificationBannerProvider;

  // Named storiesLoader while typed StoryLoader. The name carries through the create overloads and
  // newInstance, but nothing here depends on it matching the type.
  private final Provider<StoryLoader> storiesLoaderProvider;

  private final Provider<ContextUseCase> contextUseCaseProvider;

  private final Provider<StoryRepository> storyRepositoryProvider;

  private final Provider<AppLinkHandler> appLinkHandlerProvider;

  // Holds UserInfo under a use-case name and supplies the twentieth constructor argument.
  private final Provider<UserInfo> userInfoUseCaseProvider;

  private final Provider<CommonNotice> commonNoticeProvider;

  // ProfileStickerCounter is stored as stickerCounter and passed on twenty-second.
  private final Provider<ProfileStickerCounter> stickerCounterProvider;

  private final Provider<AppTour> appTourProvider;

  private final Provider<SplashBanner> splashBannerProvider;

  private final Provider<SuggestionByFrontId> suggestionByFrontIdProvider;

  // UserNoticeOrganizer has no import, so Java resolves it in this class's own package, the same
  // package as MyBankNewViewModel.
  private final Provider<UserNoticeOrganizer> userNoticeOrganizerProvider;

  private final Provider<RefinanceProductGetterUseCase> refinanceProductGetterUseCaseProvider;

  private final Provider<ConfirmGetHiddenProducts> confirmGetHiddenProductsProvider;

  private final Provider<CreateGetHiddenProducts> createGetHiddenProductsProvider;

  private final Provider<QuickActionsUseCase> quickActionsUseCaseProvider;

  private final Provider<HideOrShowProductUseCase> hideOrShowProductUseCaseProvider;

  private final Provider<BalanceCache> balanceCacheProvider;

  private final Provider<CreditCardOrders> creditCardOrdersProvider;

  private final Provider<HasInviteFriendPromotionUseCase> hasInviteFriendPromotionUseCaseProvider;

  private final Provider<ViewEsiaBannerUseCase> viewEsiaBannerUseCaseProvider;

  private final Provider<ShowMenuEventStateUseCase> showMenuEventStateUseCaseProvider;

  private final Provider<OpenProductOffer> openProductOfferProvider;

  private final Provider<CreditHistoryInfoUseCase> creditHistoryInfoUseCaseProvider;

  private final Provider<AppUpdaterManager> appUpdaterManagerProvider;

  private final Provider<CoolingOffPeriodUseCase> coolingOffPeriodUseCaseProvider;

  private final Provider<UnknownCreditOrderStatusText> unknownCreditOrderStatusTextProvider;

  // SessionManager sits forty-second, after the status-text provider and before the three
  // user-activity providers. Adding a dependency means inserting it at the matching position in
  // the fields, the constructor, both create overloads, get and newInstance.
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<UserActivityEventSplashBannerUseCase> userActivityEventSplashBannerUseCaseProvider;

  private final Provider<UserActivityEventSecondZoneBannerShowUseCase> userActivityEventSecondZoneBannerShowUseCaseProvider;

  private final Provider<UserActivityEventSecondZoneBannerOpenUseCase> userActivityEventSecondZoneBannerOpenUseCaseProvider;

  // The last provider; its value becomes the final constructor argument.
  private final Provider<SetAppealsNotificationShowed> setAppealsNotificationShowedProvider;

  // Public, but it takes only Dagger's own Provider type; the create overloads are the entry
  // points that also accept javax.inject providers.
  public MyBankNewViewModel_Factory(
      Provider<ProductsCache> allProductsCacheProvider,
      Provider<HiddenProducts> hiddenProductsProvider,
      Provider<CreditOrderRegistered> creditOrderRegisteredProvider,
      Provider<SuggestionPreapproved> suggestionPreapprovedProvider,
      Provider<InsuranceSport> insuranceSportProvider,
      Provider<Installment> installmentProvider,
      Provider<Cashback> cashbackProvider,
      Provider<CheckoutCardForCreditOrder> checkoutCardForCreditOrderProvider,
      Provider<MainNavDependencies> navigationProvider,
      Provider<PrefsManager> prefsManagerProvider,
      Provider<UserBannersUseCase> userBannersUseCaseProvider,
      Provider<BannersCache> bannersCacheProvider,
      Provider<CloseUserBannerUseCase> closeUserBannerUseCaseProvider,
      Provider<NotificationsList> notificationsListProvider,
      Provider<CloseNotificationBanner> closeNotificationBannerProvider,
      Provider<StoryLoader> storiesLoaderProvider,
      Provider<ContextUseCase> contextUseCaseProvider,
      Provider<StoryRepository> storyRepositoryProvider,
      Provider<AppLinkHandler> appLinkHandlerProvider,
      Provider<UserInfo> userInfoUseCaseProvider,
      Provider<CommonNotice> commonNoticeProvider,
      Provider<ProfileStickerCounter> stickerCounterProvider,
      Provider<AppTour> appTourProvider,
      Provider<SplashBanner> splashBannerProvider,
      Provider<SuggestionByFrontId> suggestionByFrontIdProvider,
      Provider<UserNoticeOrganizer> userNoticeOrganizerProvider,
      Provider<RefinanceProductGetterUseCase> refinanceProductGetterUseCaseProvider,
      Provider<ConfirmGetHiddenProducts> confirmGetHiddenProductsProvider,
      Provider<CreateGetHiddenProducts> createGetHiddenProductsProvider,
      Provider<QuickActionsUseCase> quickActionsUseCaseProvider,
      Provider<HideOrShowProductUseCase> hideOrShowProductUseCaseProvider,
      Provider<BalanceCache> balanceCacheProvider,
      Provider<CreditCardOrders> creditCardOrdersProvider,
      Provider<HasInviteFriendPromotionUseCase> hasInviteFriendPromotionUseCaseProvider,
      Provider<ViewEsiaBannerUseCase> viewEsiaBannerUseCaseProvider,
      Provider<ShowMenuEventStateUseCase> showMenuEventStateUseCaseProvider,
      Provider<OpenProductOffer> openProductOfferProvider,
      Provider<CreditHistoryInfoUseCase> creditHistoryInfoUseCaseProvider,
      Provider<AppUpdaterManager> appUpdaterManagerProvider,
      Provider<CoolingOffPeriodUseCase> coolingOffPeriodUseCaseProvider,
      Provider<UnknownCreditOrderStatusText> unknownCreditOrderStatusTextProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<UserActivityEventSplashBannerUseCase> userActivityEventSplashBannerUseCaseProvider,
      Provider<UserActivityEventSecondZoneBannerShowUseCase> userActivityEventSecondZoneBannerShowUseCaseProvider,
      Provider<UserActivityEventSecondZoneBannerOpenUseCase> userActivityEventSecondZoneBannerOpenUseCaseProvider,
      Provider<SetAppealsNotificationShowed> setAppealsNotificationShowedProvider) {
    // Plain assignments with no null checks: a null provider goes unnoticed until get() calls it
    // and throws NullPointerException.
    this.allProductsCacheProvider = allProductsCacheProvider;
    this.hiddenProductsProvider = hiddenProductsProvider;
    this.creditOrderRegisteredProvider = creditOrderRegisteredProvider;
    this.suggestionPreapprovedProvider = suggestionPreapprovedProvider;
    this.insuranceSportProvider = insuranceSportProvider;
    this.installmentProvider = installmentProvider;
    this.cashbackProvider = cashbackProvider;
    this.checkoutCardForCreditOrderProvider = checkoutCardForCreditOrderProvider;
    this.navigationProvider = navigationProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.userBannersUseCaseProvider = userBannersUseCaseProvider;
    this.bannersCacheProvider = bannersCacheProvider;
    this.closeUserBannerUseCaseProvider = closeUserBannerUseCaseProvider;
    this.notificationsListProvider = notificationsListProvider;
    this.closeNotificationBannerProvider = closeNotificationBannerProvider;
    this.storiesLoaderProvider = storiesLoaderProvider;
    this.contextUseCaseProvider = contextUseCaseProvider;
    this.storyRepositoryProvider = storyRepositoryProvider;
    this.appLinkHandlerProvider = appLinkHandlerProvider;
    this.userInfoUseCaseProvider = userInfoUseCaseProvider;
    this.commonNoticeProvider = commonNoticeProvider;
    this.stickerCounterProvider = stickerCounterProvider;
    this.appTourProvider = appTourProvider;
    this.splashBannerProvider = splashBannerProvider;
    this.suggestionByFrontIdProvider = suggestionByFrontIdProvider;
    this.userNoticeOrganizerProvider = userNoticeOrganizerProvider;
    this.refinanceProductGetterUseCaseProvider = refinanceProductGetterUseCaseProvider;
    this.confirmGetHiddenProductsProvider = confirmGetHiddenProductsProvider;
    this.createGetHiddenProductsProvider = createGetHiddenProductsProvider;
    this.quickActionsUseCaseProvider = quickActionsUseCaseProvider;
    this.hideOrShowProductUseCaseProvider = hideOrShowProductUseCaseProvider;
    this.balanceCacheProvider = balanceCacheProvider;
    this.creditCardOrdersProvider = creditCardOrdersProvider;
    this.hasInviteFriendPromotionUseCaseProvider = hasInviteFriendPromotionUseCaseProvider;
    this.viewEsiaBannerUseCaseProvider = viewEsiaBannerUseCaseProvider;
    this.showMenuEventStateUseCaseProvider = showMenuEventStateUseCaseProvider;
    this.openProductOfferProvider = openProductOfferProvider;
    this.creditHistoryInfoUseCaseProvider = creditHistoryInfoUseCaseProvider;
    this.appUpdaterManagerProvider = appUpdaterManagerProvider;
    this.coolingOffPeriodUseCaseProvider = coolingOffPeriodUseCaseProvider;
    this.unknownCreditOrderStatusTextProvider = unknownCreditOrderStatusTextProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.userActivityEventSplashBannerUseCaseProvider = userActivityEventSplashBannerUseCaseProvider;
    this.userActivityEventSecondZoneBannerShowUseCaseProvider = userActivityEventSecondZoneBannerShowUseCaseProvider;
    this.userActivityEventSecondZoneBannerOpenUseCaseProvider = userActivityEventSecondZoneBannerOpenUseCaseProvider;
    this.setAppealsNotificationShowedProvider = setAppealsNotificationShowedProvider;
  }

  // Builds a new view model on every call. Because each provider is asked again, whether two calls
  // share a dependency depends on how that provider is bound, not on this factory.
  @Override
  public MyBankNewViewModel get() {
    // Java evaluates arguments left to right, so the providers are called in field order. If one
    // throws, the providers after it are not called and no view model is built; for example, an
    // exception from sessionManagerProvider leaves the last four providers uncalled.
    return newInstance(allProductsCacheProvider.get(), hiddenProductsProvider.get(), creditOrderRegisteredProvider.get(), suggestionPreapprovedProvider.get(), insuranceSportProvider.get(), installmentProvider.get(), cashbackProvider.get(), checkoutCardForCreditOrderProvider.get(), navigationProvider.get(), prefsManagerProvider.get(), userBannersUseCaseProvider.get(), bannersCacheProvider.get(), closeUserBannerUseCaseProvider.get(), notificationsListProvider.get(), closeNotificationBannerProvider.get(), storiesLoaderProvider.get(), contextUseCaseProvider.get(), storyRepositoryProvider.get(), appLinkHandlerProvider.get(), userInfoUseCaseProvider.get(), commonNoticeProvider.get(), stickerCounterProvider.get(), appTourProvider.get(), splashBannerProvider.get(), suggestionByFrontIdProvider.get(), userNoticeOrganizerProvider.get(), refinanceProductGetterUseCaseProvider.get(), confirmGetHiddenProductsProvider.get(), createGetHiddenProductsProvider.get(), quickActionsUseCaseProvider.get(), hideOrShowProductUseCaseProvider.get(), balanceCacheProvider.get(), creditCardOrdersProvider.get(), hasInviteFriendPromotionUseCaseProvider.get(), viewEsiaBannerUseCaseProvider.get(), showMenuEventStateUseCaseProvider.get(), openProductOfferProvider.get(), creditHistoryInfoUseCaseProvider.get(), appUpdaterManagerProvider.get(), coolingOffPeriodUseCaseProvider.get(), unknownCreditOrderStatusTextProvider.get(), sessionManagerProvider.get(), userActivityEventSplashBannerUseCaseProvider.get(), userActivityEventSecondZoneBannerShowUseCaseProvider.get(), userActivityEventSecondZoneBannerOpenUseCaseProvider.get(), setAppealsNotificationShowedProvider.get());
  }

  // Entry point for javax.inject providers: each is converted with Providers.asDaggerProvider
  // before reaching the constructor, which accepts only the Dagger Provider type.
  public static MyBankNewViewModel_Factory create(
      javax.inject.Provider<ProductsCache> allProductsCacheProvider,
      javax.inject.Provider<HiddenProducts> hiddenProductsProvider,
      javax.inject.Provider<CreditOrderRegistered> creditOrderRegisteredProvider,
      javax.inject.Provider<SuggestionPreapproved> suggestionPreapprovedProvider,
      javax.inject.Provider<InsuranceSport> insuranceSportProvider,
      javax.inject.Provider<Installment> installmentProvider,
      javax.inject.Provider<Cashback> cashbackProvider,
      javax.inject.Provider<CheckoutCardForCreditOrder> checkoutCardForCreditOrderProvider,
      javax.inject.Provider<MainNavDependencies> navigationProvider,
      javax.inject.Provider<PrefsManager> prefsManagerProvider,
      javax.inject.Provider<UserBannersUseCase> userBannersUseCaseProvider,
      javax.inject.Provider<BannersCache> bannersCacheProvider,
      javax.inject.Provider<CloseUserBannerUseCase> closeUserBannerUseCaseProvider,
      javax.inject.Provider<NotificationsList> notificationsListProvider,
      javax.inject.Provider<CloseNotificationBanner> closeNotificationBannerProvider,
      javax.inject.Provider<StoryLoader> storiesLoaderProvider,
      javax.inject.Provider<ContextUseCase> contextUseCaseProvider,
      javax.inject.Provider<StoryRepository> storyRepositoryProvider,
      javax.inject.Provider<AppLinkHandler> appLinkHandlerProvider,
      javax.inject.Provider<UserInfo> userInfoUseCaseProvider,
      javax.inject.Provider<CommonNotice> commonNoticeProvider,
      javax.inject.Provider<ProfileStickerCounter> stickerCounterProvider,
      javax.inject.Provider<AppTour> appTourProvider,
      javax.inject.Provider<SplashBanner> splashBannerProvider,
      javax.inject.Provider<SuggestionByFrontId> suggestionByFrontIdProvider,
      javax.inject.Provider<UserNoticeOrganizer> userNoticeOrganizerProvider,
      javax.inject.Provider<RefinanceProductGetterUseCase> refinanceProductGetterUseCaseProvider,
      javax.inject.Provider<ConfirmGetHiddenProducts> confirmGetHiddenProductsProvider,
      javax.inject.Provider<CreateGetHiddenProducts> createGetHiddenProductsProvider,
      javax.inject.Provider<QuickActionsUseCase> quickActionsUseCaseProvider,
      javax.inject.Provider<HideOrShowProductUseCase> hideOrShowProductUseCaseProvider,
      javax.inject.Provider<BalanceCache> balanceCacheProvider,
      javax.inject.Provider<CreditCardOrders> creditCardOrdersProvider,
      javax.inject.Provider<HasInviteFriendPromotionUseCase> hasInviteFriendPromotionUseCaseProvider,
      javax.inject.Provider<ViewEsiaBannerUseCase> viewEsiaBannerUseCaseProvider,
      javax.inject.Provider<ShowMenuEventStateUseCase> showMenuEventStateUseCaseProvider,
      javax.inject.Provider<OpenProductOffer> openProductOfferProvider,
      javax.inject.Provider<CreditHistoryInfoUseCase> creditHistoryInfoUseCaseProvider,
      javax.inject.Provider<AppUpdaterManager> appUpdaterManagerProvider,
      javax.inject.Provider<CoolingOffPeriodUseCase> coolingOffPeriodUseCaseProvider,
      javax.inject.Provider<UnknownCreditOrderStatusText> unknownCreditOrderStatusTextProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<UserActivityEventSplashBannerUseCase> userActivityEventSplashBannerUseCaseProvider,
      javax.inject.Provider<UserActivityEventSecondZoneBannerShowUseCase> userActivityEventSecondZoneBannerShowUseCaseProvider,
      javax.inject.Provider<UserActivityEventSecondZoneBannerOpenUseCase> userActivityEventSecondZoneBannerOpenUseCaseProvider,
      javax.inject.Provider<SetAppealsNotificationShowed> setAppealsNotificationShowedProvider) {
    // The conversion keeps argument order, so the nth provider passed in becomes the nth field.
    return new MyBankNewViewModel_Factory(Providers.asDaggerProvider(allProductsCacheProvider), Providers.asDaggerProvider(hiddenProductsProvider), Providers.asDaggerProvider(creditOrderRegisteredProvider), Providers.asDaggerProvider(suggestionPreapprovedProvider), Providers.asDaggerProvider(insuranceSportProvider), Providers.asDaggerProvider(installmentProvider), Providers.asDaggerProvider(cashbackProvider), Providers.asDaggerProvider(checkoutCardForCreditOrderProvider), Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(prefsManagerProvider), Providers.asDaggerProvider(userBannersUseCaseProvider), Providers.asDaggerProvider(bannersCacheProvider), Providers.asDaggerProvider(closeUserBannerUseCaseProvider), Providers.asDaggerProvider(notificationsListProvider), Providers.asDaggerProvider(closeNotificationBannerProvider), Providers.asDaggerProvider(storiesLoaderProvider), Providers.asDaggerProvider(contextUseCaseProvider), Providers.asDaggerProvider(storyRepositoryProvider), Providers.asDaggerProvider(appLinkHandlerProvider), Providers.asDaggerProvider(userInfoUseCaseProvider), Providers.asDaggerProvider(commonNoticeProvider), Providers.asDaggerProvider(stickerCounterProvider), Providers.asDaggerProvider(appTourProvider), Providers.asDaggerProvider(splashBannerProvider), Providers.asDaggerProvider(suggestionByFrontIdProvider), Providers.asDaggerProvider(userNoticeOrganizerProvider), Providers.asDaggerProvider(refinanceProductGetterUseCaseProvider), Providers.asDaggerProvider(confirmGetHiddenProductsProvider), Providers.asDaggerProvider(createGetHiddenProductsProvider), Providers.asDaggerProvider(quickActionsUseCaseProvider), Providers.asDaggerProvider(hideOrShowProductUseCaseProvider), Providers.asDaggerProvider(balanceCacheProvider), Providers.asDaggerProvider(creditCardOrdersProvider), Providers.asDaggerProvider(hasInviteFriendPromotionUseCaseProvider), Providers.asDaggerProvider(viewEsiaBannerUseCaseProvider), Providers.asDaggerProvider(showMenuEventStateUseCaseProvider), Providers.asDaggerProvider(openProductOfferProvider), Providers.asDaggerProvider(creditHistoryInfoUseCaseProvider), Providers.asDaggerProvider(appUpdaterManagerProvider), Providers.asDaggerProvider(coolingOffPeriodUseCaseProvider), Providers.asDaggerProvider(unknownCreditOrderStatusTextProvider), Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(userActivityEventSplashBannerUseCaseProvider), Providers.asDaggerProvider(userActivityEventSecondZoneBannerShowUseCaseProvider), Providers.asDaggerProvider(userActivityEventSecondZoneBannerOpenUseCaseProvider), Providers.asDaggerProvider(setAppealsNotificationShowedProvider));
  }

  // Entry point for providers already of the Dagger Provider type: they reach the constructor
  // unchanged, with no wrapping.
  public static MyBankNewViewModel_Factory create(
      Provider<ProductsCache> allProductsCacheProvider,
      Provider<HiddenProducts> hiddenProductsProvider,
      Provider<CreditOrderRegistered> creditOrderRegisteredProvider,
      Provider<SuggestionPreapproved> suggestionPreapprovedProvider,
      Provider<InsuranceSport> insuranceSportProvider,
      Provider<Installment> installmentProvider,
      Provider<Cashback> cashbackProvider,
      Provider<CheckoutCardForCreditOrder> checkoutCardForCreditOrderProvider,
      Provider<MainNavDependencies> navigationProvider,
      Provider<PrefsManager> prefsManagerProvider,
      Provider<UserBannersUseCase> userBannersUseCaseProvider,
      Provider<BannersCache> bannersCacheProvider,
      Provider<CloseUserBannerUseCase> closeUserBannerUseCaseProvider,
      Provider<NotificationsList> notificationsListProvider,
      Provider<CloseNotificationBanner> closeNotificationBannerProvider,
      Provider<StoryLoader> storiesLoaderProvider,
      Provider<ContextUseCase> contextUseCaseProvider,
      Provider<StoryRepository> storyRepositoryProvider,
      Provider<AppLinkHandler> appLinkHandlerProvider,
      Provider<UserInfo> userInfoUseCaseProvider,
      Provider<CommonNotice> commonNoticeProvider,
      Provider<ProfileStickerCounter> stickerCounterProvider,
      Provider<AppTour> appTourProvider,
      Provider<SplashBanner> splashBannerProvider,
      Provider<SuggestionByFrontId> suggestionByFrontIdProvider,
      Provider<UserNoticeOrganizer> userNoticeOrganizerProvider,
      Provider<RefinanceProductGetterUseCase> refinanceProductGetterUseCaseProvider,
      Provider<ConfirmGetHiddenProducts> confirmGetHiddenProductsProvider,
      Provider<CreateGetHiddenProducts> createGetHiddenProductsProvider,
      Provider<QuickActionsUseCase> quickActionsUseCaseProvider,
      Provider<HideOrShowProductUseCase> hideOrShowProductUseCaseProvider,
      Provider<BalanceCache> balanceCacheProvider,
      Provider<CreditCardOrders> creditCardOrdersProvider,
      Provider<HasInviteFriendPromotionUseCase> hasInviteFriendPromotionUseCaseProvider,
      Provider<ViewEsiaBannerUseCase> viewEsiaBannerUseCaseProvider,
      Provider<ShowMenuEventStateUseCase> showMenuEventStateUseCaseProvider,
      Provider<OpenProductOffer> openProductOfferProvider,
      Provider<CreditHistoryInfoUseCase> creditHistoryInfoUseCaseProvider,
      Provider<AppUpdaterManager> appUpdaterManagerProvider,
      Provider<CoolingOffPeriodUseCase> coolingOffPeriodUseCaseProvider,
      Provider<UnknownCreditOrderStatusText> unknownCreditOrderStatusTextProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<UserActivityEventSplashBannerUseCase> userActivityEventSplashBannerUseCaseProvider,
      Provider<UserActivityEventSecondZoneBannerShowUseCase> userActivityEventSecondZoneBannerShowUseCaseProvider,
      Provider<UserActivityEventSecondZoneBannerOpenUseCase> userActivityEventSecondZoneBannerOpenUseCaseProvider,
      Provider<SetAppealsNotificationShowed> setAppealsNotificationShowedProvider) {
    // Same order as the constructor. Each parameter has a different declared type, so swapping two
    // of them fails to compile unless one type is assignable to the other.
    return new MyBankNewViewModel_Factory(allProductsCacheProvider, hiddenProductsProvider, creditOrderRegisteredProvider, suggestionPreapprovedProvider, insuranceSportProvider, installmentProvider, cashbackProvider, checkoutCardForCreditOrderProvider, navigationProvider, prefsManagerProvider, userBannersUseCaseProvider, bannersCacheProvider, closeUserBannerUseCaseProvider, notificationsListProvider, closeNotificationBannerProvider, storiesLoaderProvider, contextUseCaseProvider, storyRepositoryProvider, appLinkHandlerProvider, userInfoUseCaseProvider, commonNoticeProvider, stickerCounterProvider, appTourProvider, splashBannerProvider, suggestionByFrontIdProvider, userNoticeOrganizerProvider, refinanceProductGetterUseCaseProvider, confirmGetHiddenProductsProvider, createGetHiddenProductsProvider, quickActionsUseCaseProvider, hideOrShowProductUseCaseProvider, balanceCacheProvider, creditCardOrdersProvider, hasInviteFriendPromotionUseCaseProvider, viewEsiaBannerUseCaseProvider, showMenuEventStateUseCaseProvider, openProductOfferProvider, creditHistoryInfoUseCaseProvider, appUpdaterManagerProvider, coolingOffPeriodUseCaseProvider, unknownCreditOrderStatusTextProvider, sessionManagerProvider, userActivityEventSplashBannerUseCaseProvider, userActivityEventSecondZoneBannerShowUseCaseProvider, userActivityEventSecondZoneBannerOpenUseCaseProvider, setAppealsNotificationShowedProvider);
  }

  // Static and free of providers: code that already holds the dependencies can build the view
  // model directly, and get() ends here once every provider has been resolved.
  public static MyBankNewViewModel newInstance(
      ProductsCache allProductsCache,
      HiddenProducts hiddenProducts,
      CreditOrderRegistered creditOrderRegistered,
      SuggestionPreapproved suggestionPreapproved,
      InsuranceSport insuranceSport,
      Installment installment,
      Cashback cashback,
      CheckoutCardForCreditOrder checkoutCardForCreditOrder,
      MainNavDependencies navigation,
      PrefsManager prefsManager,
      UserBannersUseCase userBannersUseCase,
      BannersCache bannersCache,
      CloseUserBannerUseCase closeUserBannerUseCase,
      NotificationsList notificationsList,
      CloseNotificationBanner closeNotificationBanner,
      StoryLoader storiesLoader,
      ContextUseCase contextUseCase,
      StoryRepository storyRepository,
      AppLinkHandler appLinkHandler,
      UserInfo userInfoUseCase,
      CommonNotice commonNotice,
      ProfileStickerCounter stickerCounter,
      AppTour appTour,
      SplashBanner splashBanner,
      SuggestionByFrontId suggestionByFrontId,
      UserNoticeOrganizer userNoticeOrganizer,
      RefinanceProductGetterUseCase refinanceProductGetterUseCase,
      ConfirmGetHiddenProducts confirmGetHiddenProducts,
      CreateGetHiddenProducts createGetHiddenProducts,
      QuickActionsUseCase quickActionsUseCase,
      HideOrShowProductUseCase hideOrShowProductUseCase,
      BalanceCache balanceCache,
      CreditCardOrders creditCardOrders,
      HasInviteFriendPromotionUseCase hasInviteFriendPromotionUseCase,
      ViewEsiaBannerUseCase viewEsiaBannerUseCase,
      ShowMenuEventStateUseCase showMenuEventStateUseCase,
      OpenProductOffer openProductOffer,
      CreditHistoryInfoUseCase creditHistoryInfoUseCase,
      AppUpdaterManager appUpdaterManager,
      CoolingOffPeriodUseCase coolingOffPeriodUseCase,
      UnknownCreditOrderStatusText unknownCreditOrderStatusText,
      SessionManager sessionManager,
      UserActivityEventSplashBannerUseCase userActivityEventSplashBannerUseCase,
      UserActivityEventSecondZoneBannerShowUseCase userActivityEventSecondZoneBannerShowUseCase,
      UserActivityEventSecondZoneBannerOpenUseCase userActivityEventSecondZoneBannerOpenUseCase,
      SetAppealsNotificationShowed setAppealsNotificationShowed) {
    // Forwards every argument by position to MyBankNewViewModel's constructor. Adding, removing or
    // reordering that constructor's parameters requires the same change in each argument list in
    // this class.
    return new MyBankNewViewModel(allProductsCache, hiddenProducts, creditOrderRegistered, suggestionPreapproved, insuranceSport, installment, cashback, checkoutCardForCreditOrder, navigation, prefsManager, userBannersUseCase, bannersCache, closeUserBannerUseCase, notificationsList, closeNotificationBanner, storiesLoader, contextUseCase, storyRepository, appLinkHandler, userInfoUseCase, commonNotice, stickerCounter, appTour, splashBanner, suggestionByFrontId, userNoticeOrganizer, refinanceProductGetterUseCase, confirmGetHiddenProducts, createGetHiddenProducts, quickActionsUseCase, hideOrShowProductUseCase, balanceCache, creditCardOrders, hasInviteFriendPromotionUseCase, viewEsiaBannerUseCase, showMenuEventStateUseCase, openProductOffer, creditHistoryInfoUseCase, appUpdaterManager, coolingOffPeriodUseCase, unknownCreditOrderStatusText, sessionManager, userActivityEventSplashBannerUseCase, userActivityEventSecondZoneBannerShowUseCase, userActivityEventSecondZoneBannerOpenUseCase, setAppealsNotificationShowed);
  }
}
