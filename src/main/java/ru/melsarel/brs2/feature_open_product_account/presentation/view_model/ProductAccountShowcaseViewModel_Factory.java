/*
 * Creates ProductAccountShowcaseViewModel instances from three dependencies: the account showcase
 * use case, the navigation dependencies and the passport check API. The factory holds a provider
 * for each. Each get() resolves all three at that moment and passes the values to newInstance,
 * which calls the view model constructor. A new view model is built per get() call, and whether
 * its dependencies are shared depends on how their providers are bound.
 */
package ru.melsarel.brs2.feature_open_product_account.presentation.view_model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.elletix.mobbank.feature_check_user_passport.api.CheckPassportViewModelApi;
import ru.melsarel.brs2.feature_open_product_account.domain.AccountShowcaseUseCase;
import ru.melsarel.brs2.feature_open_product_account.navigation.OpenProductAccountNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductAccountShowcaseViewModel_Factory implements Factory<ProductAccountShowcaseViewModel> {
  private final Provider<AccountShowcaseUseCase> accountShowcaseUseCaseProvider;

  private final Provider<OpenProductAccountNavDependencies> navigationProvider;

  private final Provider<CheckPassportViewModelApi> checkPassportProvider;

  public ProductAccountShowcaseViewModel_Factory(
      Provider<AccountShowcaseUseCase> accountShowcaseUseCaseProvider,
      Provider<OpenProductAccountNavDependencies> navigationProvider,
      Provider<CheckPassportViewModelApi> checkPassportProvider) {
    this.accountShowcaseUseCaseProvider = accountShowcaseUseCaseProvider;
    this.navigationProvider = navigationProvider;
    this.checkPassportProvider = checkPassportProvider;
  }

  @Override
  public ProductAccountShowcaseViewModel get() {
    // Providers are read in constructor order, starting with the showcase use case. If one throws,
    // the later ones are not read and no view model is created.
    return newInstance(accountShowcaseUseCaseProvider.get(), navigationProvider.get(), checkPassportProvider.get());
  }

  public static ProductAccountShowcaseViewModel_Factory create(
      javax.inject.Provider<AccountShowcaseUseCase> accountShowcaseUseCaseProvider,
      javax.inject.Provider<OpenProductAccountNavDependencies> navigationProvider,
      javax.inject.Provider<CheckPassportViewModelApi> checkPassportProvider) {
    // This is the javax.inject overload. Each provider is wrapped so the stored fields have the
    // Dagger provider type.
    return new ProductAccountShowcaseViewModel_Factory(Providers.asDaggerProvider(accountShowcaseUseCaseProvider), Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(checkPassportProvider));
  }

  public static ProductAccountShowcaseViewModel_Factory create(
      Provider<AccountShowcaseUseCase> accountShowcaseUseCaseProvider,
      Provider<OpenProductAccountNavDependencies> navigationProvider,
      Provider<CheckPassportViewModelApi> checkPassportProvider) {
    return new ProductAccountShowcaseViewModel_Factory(accountShowcaseUseCaseProvider, navigationProvider, checkPassportProvider);
  }

  /**
   * Builds the view model from ready values rather than providers, for callers that already hold
   * the dependencies.
   */
  public static ProductAccountShowcaseViewModel newInstance(
      AccountShowcaseUseCase accountShowcaseUseCase,
      OpenProductAccountNavDependencies navigation, CheckPassportViewModelApi checkPassport) {
    return new ProductAccountShowcaseViewModel(accountShowcaseUseCase, navigation, checkPassport);
  }
}
