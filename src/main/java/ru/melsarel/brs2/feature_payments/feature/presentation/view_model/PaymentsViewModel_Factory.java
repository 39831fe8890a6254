/*
 * Assembles PaymentsViewModel for Dagger from nine dependencies, covering the payments cache,
 * contact and favourites use cases, abroad transfer checks, navigation, app-link handling and
 * routing. The factory holds one provider per dependency and calls none until get. On every call,
 * get resolves all nine and passes them to newInstance, the only place the view model constructor
 * is invoked. Either create overload builds the factory; the javax.inject one adapts each provider
 * first, so the same nine-provider constructor serves both.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.view_model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.core_app_links_api.AppLinkHandler;
import ru.melsarel.brs2.feature_payments.feature.domain.AbroadTransferCountriesUseCase;
import ru.melsarel.brs2.feature_payments.feature.domain.ContactsSortUseCase;
import ru.melsarel.brs2.feature_payments.feature.domain.ContactsWithCacheUseCase;
import ru.melsarel.brs2.feature_payments.feature.domain.FavoritesUseCase;
import ru.melsarel.brs2.feature_payments.feature.domain.TransferAbroadSbpCheckUseCase;
import ru.melsarel.brs2.feature_payments.feature.navigation.PaymentsNavDependencies;
import ru.melsarel.brs2.feature_payments.feature.navigation.PaymentsRouter;
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentsViewModel_Factory implements Factory<PaymentsViewModel> {
  /**
   * Each field is a final provider assigned once in the constructor. All nine are queried on every
   * get, so any cost inside a provider is paid again for each view model built.
   */
  private final Provider<PaymentsCache> paymentsCacheProvider;

  private final Provider<FavoritesUseCase> favoritesUseCaseProvider;

  private final Provider<ContactsWithCacheUseCase> contactsWithCacheUseCaseProvider;

  private final Provider<ContactsSortUseCase> contactsSortUseCaseProvider;

  private final Provider<AbroadTransferCountriesUseCase> abroadTransferCountriesUseCaseProvider;

  private final Provider<PaymentsNavDependencies> navigationProvider;

  private final Provider<TransferAbroadSbpCheckUseCase> transferAbroadSbpCheckUseCaseProvider;

  private final Provider<AppLinkHandler> appLinkHandlerProvider;

  private final Provider<PaymentsRouter> paymentsRouterProvider;

  /**
   * Parameter order must mirror the view model constructor exactly, because get and newInstance
   * pass values by position. The parameter types are all distinct, so a mismatch becomes a compile
   * error; no argument is checked here.
   */
  public PaymentsViewModel_Factory(Provider<PaymentsCache> paymentsCacheProvider,
      Provider<FavoritesUseCase> favoritesUseCaseProvider,
      Provider<ContactsWithCacheUseCase> contactsWithCacheUseCaseProvider,
      Provider<ContactsSortUseCase> contactsSortUseCaseProvider,
      Provider<AbroadTransferCountriesUseCase> abroadTransferCountriesUseCaseProvider,
      Provider<PaymentsNavDependencies> navigationProvider,
      Provider<TransferAbroadSbpCheckUseCase> transferAbroadSbpCheckUseCaseProvider,
      Provider<AppLinkHandler> appLinkHandlerProvider,
      Provider<PaymentsRouter> paymentsRouterProvider) {
    this.paymentsCacheProvider = paymentsCacheProvider;
    this.favoritesUseCaseProvider = favoritesUseCaseProvider;
    this.contactsWithCacheUseCaseProvider = contactsWithCacheUseCaseProvider;
    this.contactsSortUseCaseProvider = contactsSortUseCaseProvider;
    this.abroadTransferCountriesUseCaseProvider = abroadTransferCountriesUseCaseProvider;
    this.navigationProvider = navigationProvider;
    this.transferAbroadSbpCheckUseCaseProvider = transferAbroadSbpCheckUseCaseProvider;
    this.appLinkHandlerProvider = appLinkHandlerProvider;
    this.paymentsRouterProvider = paymentsRouterProvider;
  }

  @Override
  public PaymentsViewModel get() {
    // Providers run left to right in the listed order, starting with the cache and ending with the
    // router. An exception from any one of them stops the rest and no view model is created. Each
    // successful call returns a new PaymentsViewModel rather than a kept one.
    return newInstance(paymentsCacheProvider.get(), favoritesUseCaseProvider.get(), contactsWithCacheUseCaseProvider.get(), contactsSortUseCaseProvider.get(), abroadTransferCountriesUseCaseProvider.get(), navigationProvider.get(), transferAbroadSbpCheckUseCaseProvider.get(), appLinkHandlerProvider.get(), paymentsRouterProvider.get());
  }

  public static PaymentsViewModel_Factory create(
      javax.inject.Provider<PaymentsCache> paymentsCacheProvider,
      javax.inject.Provider<FavoritesUseCase> favoritesUseCaseProvider,
      javax.inject.Provider<ContactsWithCacheUseCase> contactsWithCacheUseCaseProvider,
      javax.inject.Provider<ContactsSortUseCase> contactsSortUseCaseProvider,
      javax.inject.Provider<AbroadTransferCountriesUseCase> abroadTransferCountriesUseCaseProvider,
      javax.inject.Provider<PaymentsNavDependencies> navigationProvider,
      javax.inject.Provider<TransferAbroadSbpCheckUseCase> transferAbroadSbpCheckUseCaseProvider,
      javax.inject.Provider<AppLinkHandler> appLinkHandlerProvider,
      javax.inject.Provider<PaymentsRouter> paymentsRouterProvider) {
    // All nine arguments pass through Providers.asDaggerProvider, so this overload and the next
    // reach the same constructor, which takes dagger.internal providers only.
    return new PaymentsViewModel_Factory(Providers.asDaggerProvider(paymentsCacheProvider), Providers.asDaggerProvider(favoritesUseCaseProvider), Providers.asDaggerProvider(contactsWithCacheUseCaseProvider), Providers.asDaggerProvider(contactsSortUseCaseProvider), Providers.asDaggerProvider(abroadTransferCountriesUseCaseProvider), Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(transferAbroadSbpCheckUseCaseProvider), Providers.asDaggerProvider(appLinkHandlerProvider), Providers.asDaggerProvider(paymentsRouterProvider));
  }

  public static PaymentsViewModel_Factory create(Provider<PaymentsCache> paymentsCacheProvider,
      Provider<FavoritesUseCase> favoritesUseCaseProvider,
      Provider<ContactsWithCacheUseCase> contactsWithCacheUseCaseProvider,
      Provider<ContactsSortUseCase> contactsSortUseCaseProvider,
      Provider<AbroadTransferCountriesUseCase> abroadTransferCountriesUseCaseProvider,
      Provider<PaymentsNavDependencies> navigationProvider,
      Provider<TransferAbroadSbpCheckUseCase> transferAbroadSbpCheckUseCaseProvider,
      Provider<AppLinkHandler> appLinkHandlerProvider,
      Provider<PaymentsRouter> paymentsRouterProvider) {
    // Used when the arguments are already typed as dagger.internal providers; they are stored as
    // given, with no wrapping.
    return new PaymentsViewModel_Factory(paymentsCacheProvider, favoritesUseCaseProvider, contactsWithCacheUseCaseProvider, contactsSortUseCaseProvider, abroadTransferCountriesUseCaseProvider, navigationProvider, transferAbroadSbpCheckUseCaseProvider, appLinkHandlerProvider, paymentsRouterProvider);
  }

  /**
   * Lets callers build a view model from values they have already resolved, skipping providers
   * entirely. Because get also ends here, a change to how the view model is constructed needs to
   * be made in this one place.
   */
  public static PaymentsViewModel newInstance(PaymentsCache paymentsCache,
      FavoritesUseCase favoritesUseCase, ContactsWithCacheUseCase contactsWithCacheUseCase,
      ContactsSortUseCase contactsSortUseCase,
      AbroadTransferCountriesUseCase abroadTransferCountriesUseCase,
      PaymentsNavDependencies navigation,
      TransferAbroadSbpCheckUseCase transferAbroadSbpCheckUseCase, AppLinkHandler appLinkHandler,
      PaymentsRouter paymentsRouter) {
    return new PaymentsViewModel(paymentsCache, favoritesUseCase, contactsWithCacheUseCase, contactsSortUseCase, abroadTransferCountriesUseCase, navigation, transferAbroadSbpCheckUseCase, appLinkHandler, paymentsRouter);
  }
}
