/*
 * Builds SavingsShowcaseViewModel instances for dependency injection. It keeps three providers
 * and, on each get() call, asks each one for a repository, navigation dependencies and a
 * passport-check API, then passes the three to the view model constructor through newInstance. The
 * two static create overloads build the factory from either javax.inject or Dagger providers; the
 * javax.inject ones are converted with Providers.asDaggerProvider. The factory stores only the
 * providers, so whether view models share a dependency depends on how each provider is scoped.
 */
package ru.melsarel.brs2.feature_product_showcase.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.elletix.mobbank.feature_check_user_passport.api.CheckPassportViewModelApi;
import ru.melsarel.brs2.feature_product_showcase.domain.ProductShowcaseRepository;
import ru.melsarel.brs2.feature_product_showcase.presentation.navigation.ProductShowcaseNavigationDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SavingsShowcaseViewModel_Factory implements Factory<SavingsShowcaseViewModel> {
  // The providers are queried only inside get(), never at construction, so each view model
  // receives whatever its provider yields at that moment.
  private final Provider<ProductShowcaseRepository> repositoryProvider;

  private final Provider<ProductShowcaseNavigationDependencies> navigationProvider;

  private final Provider<CheckPassportViewModelApi> checkPassportProvider;

  public SavingsShowcaseViewModel_Factory(Provider<ProductShowcaseRepository> repositoryProvider,
      Provider<ProductShowcaseNavigationDependencies> navigationProvider,
      Provider<CheckPassportViewModelApi> checkPassportProvider) {
    this.repositoryProvider = repositoryProvider;
    this.navigationProvider = navigationProvider;
    this.checkPassportProvider = checkPassportProvider;
  }

  @Override
  public SavingsShowcaseViewModel get() {
    // Dependencies are resolved in argument order: repository, then navigation, then passport
    // check. If one provider throws, the providers after it are not queried and no view model is
    // built.
    return newInstance(repositoryProvider.get(), navigationProvider.get(), checkPassportProvider.get());
  }

  public static SavingsShowcaseViewModel_Factory create(
      javax.inject.Provider<ProductShowcaseRepository> repositoryProvider,
      javax.inject.Provider<ProductShowcaseNavigationDependencies> navigationProvider,
      javax.inject.Provider<CheckPassportViewModelApi> checkPassportProvider) {
    // This overload accepts javax.inject providers and wraps each one so the stored fields keep a
    // single Dagger provider type.
    return new SavingsShowcaseViewModel_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(checkPassportProvider));
  }

  public static SavingsShowcaseViewModel_Factory create(
      Provider<ProductShowcaseRepository> repositoryProvider,
      Provider<ProductShowcaseNavigationDependencies> navigationProvider,
      Provider<CheckPassportViewModelApi> checkPassportProvider) {
    // This overload passes Dagger providers through unchanged.
    return new SavingsShowcaseViewModel_Factory(repositoryProvider, navigationProvider, checkPassportProvider);
  }

  // Takes already-resolved dependencies instead of providers, so a caller can build the view model
  // without going through any provider.
  public static SavingsShowcaseViewModel newInstance(ProductShowcaseRepository repository,
      ProductShowcaseNavigationDependencies navigation, CheckPassportViewModelApi checkPassport) {
    return new SavingsShowcaseViewModel(repository, navigation, checkPassport);
  }
}
