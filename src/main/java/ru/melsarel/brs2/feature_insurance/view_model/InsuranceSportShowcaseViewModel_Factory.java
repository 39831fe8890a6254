/*
 * Builds InsuranceSportShowcaseViewModel objects from four dependencies: a showcase use case, a
 * passport check API, navigation dependencies and an app link handler. The factory keeps one
 * provider per dependency. get resolves each of them and passes the results to newInstance, which
 * calls the view model constructor. Either create overload returns a new factory, and newInstance
 * can also be called with ready objects, bypassing the providers.
 */
package ru.melsarel.brs2.feature_insurance.view_model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.elletix.mobbank.feature_check_user_passport.api.CheckPassportViewModelApi;
import ru.melsarel.brs2.core_app_links_api.AppLinkHandler;
import ru.melsarel.brs2.feature_insurance.domain.InsuranceShowcaseUseCase;
import ru.melsarel.brs2.feature_insurance.navigation.InsuranceNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InsuranceSportShowcaseViewModel_Factory implements Factory<InsuranceSportShowcaseViewModel> {
  /**
   * The four provider fields mirror the view model constructor parameters and are read only in
   * get.
   */
  private final Provider<InsuranceShowcaseUseCase> insuranceShowcaseUseCaseProvider;

  private final Provider<CheckPassportViewModelApi> checkPassportProvider;

  private final Provider<InsuranceNavDependencies> navigationProvider;

  private final Provider<AppLinkHandler> appLinkHandlerProvider;

  public InsuranceSportShowcaseViewModel_Factory(
      Provider<InsuranceShowcaseUseCase> insuranceShowcaseUseCaseProvider,
      Provider<CheckPassportViewModelApi> checkPassportProvider,
      Provider<InsuranceNavDependencies> navigationProvider,
      Provider<AppLinkHandler> appLinkHandlerProvider) {
    this.insuranceShowcaseUseCaseProvider = insuranceShowcaseUseCaseProvider;
    this.checkPassportProvider = checkPassportProvider;
    this.navigationProvider = navigationProvider;
    this.appLinkHandlerProvider = appLinkHandlerProvider;
  }

  @Override
  public InsuranceSportShowcaseViewModel get() {
    // Java evaluates arguments left to right, so the use case is requested first and the app link
    // handler last; every call yields a new view model.
    return newInstance(insuranceShowcaseUseCaseProvider.get(), checkPassportProvider.get(), navigationProvider.get(), appLinkHandlerProvider.get());
  }

  public static InsuranceSportShowcaseViewModel_Factory create(
      javax.inject.Provider<InsuranceShowcaseUseCase> insuranceShowcaseUseCaseProvider,
      javax.inject.Provider<CheckPassportViewModelApi> checkPassportProvider,
      javax.inject.Provider<InsuranceNavDependencies> navigationProvider,
      javax.inject.Provider<AppLinkHandler> appLinkHandlerProvider) {
    // Wraps each javax.inject.Provider with Providers.asDaggerProvider, in the same order the
    // constructor expects them.
    return new InsuranceSportShowcaseViewModel_Factory(Providers.asDaggerProvider(insuranceShowcaseUseCaseProvider), Providers.asDaggerProvider(checkPassportProvider), Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(appLinkHandlerProvider));
  }

  public static InsuranceSportShowcaseViewModel_Factory create(
      Provider<InsuranceShowcaseUseCase> insuranceShowcaseUseCaseProvider,
      Provider<CheckPassportViewModelApi> checkPassportProvider,
      Provider<InsuranceNavDependencies> navigationProvider,
      Provider<AppLinkHandler> appLinkHandlerProvider) {
    // Stores the dagger.internal.Provider arguments as given, without wrapping.
    return new InsuranceSportShowcaseViewModel_Factory(insuranceShowcaseUseCaseProvider, checkPassportProvider, navigationProvider, appLinkHandlerProvider);
  }

  /**
   * Needs no providers: it passes the given objects straight to the view model constructor.
   */
  public static InsuranceSportShowcaseViewModel newInstance(
      InsuranceShowcaseUseCase insuranceShowcaseUseCase, CheckPassportViewModelApi checkPassport,
      InsuranceNavDependencies navigation, AppLinkHandler appLinkHandler) {
    return new InsuranceSportShowcaseViewModel(insuranceShowcaseUseCase, checkPassport, navigation, appLinkHandler);
  }
}
