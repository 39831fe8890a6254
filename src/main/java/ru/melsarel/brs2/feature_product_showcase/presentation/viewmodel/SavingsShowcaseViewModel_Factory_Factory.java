/*
 * Produces SavingsShowcaseViewModel.Factory objects for dependency injection. Unlike the view
 * model factory beside it, get() resolves nothing. It hands the three providers themselves to the
 * Factory constructor, so deciding when, and how often, dependencies are fetched is left to that
 * Factory. The create overloads mirror the view model factory: javax.inject providers are wrapped
 * with Providers.asDaggerProvider, and Dagger providers are stored as given.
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
public final class SavingsShowcaseViewModel_Factory_Factory implements Factory<SavingsShowcaseViewModel.Factory> {
  // These providers are kept as providers and forwarded, never called here, so building a Factory
  // never triggers creation of a repository, navigation object or passport-check API.
  private final Provider<ProductShowcaseRepository> repositoryProvider;

  private final Provider<ProductShowcaseNavigationDependencies> navigationProvider;

  private final Provider<CheckPassportViewModelApi> checkPassportProvider;

  public SavingsShowcaseViewModel_Factory_Factory(
      Provider<ProductShowcaseRepository> repositoryProvider,
      Provider<ProductShowcaseNavigationDependencies> navigationProvider,
      Provider<CheckPassportViewModelApi> checkPassportProvider) {
    this.repositoryProvider = repositoryProvider;
    this.navigationProvider = navigationProvider;
    this.checkPassportProvider = checkPassportProvider;
  }

  @Override
  public SavingsShowcaseViewModel.Factory get() {
    // The stored Dagger providers are passed where newInstance expects javax.inject providers.
    // This compiles because dagger.internal.Provider extends javax.inject.Provider.
    return newInstance(repositoryProvider, navigationProvider, checkPassportProvider);
  }

  public static SavingsShowcaseViewModel_Factory_Factory create(
      javax.inject.Provider<ProductShowcaseRepository> repositoryProvider,
      javax.inject.Provider<ProductShowcaseNavigationDependencies> navigationProvider,
      javax.inject.Provider<CheckPassportViewModelApi> checkPassportProvider) {
    // This overload wraps the javax.inject providers so all three fields share the Dagger provider
    // type that get() forwards.
    return new SavingsShowcaseViewModel_Factory_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(checkPassportProvider));
  }

  public static SavingsShowcaseViewModel_Factory_Factory create(
      Provider<ProductShowcaseRepository> repositoryProvider,
      Provider<ProductShowcaseNavigationDependencies> navigationProvider,
      Provider<CheckPassportViewModelApi> checkPassportProvider) {
    return new SavingsShowcaseViewModel_Factory_Factory(repositoryProvider, navigationProvider, checkPassportProvider);
  }

  // Takes providers, not values, so the returned Factory can ask for fresh dependencies each time
  // it needs them.
  public static SavingsShowcaseViewModel.Factory newInstance(
      javax.inject.Provider<ProductShowcaseRepository> repositoryProvider,
      javax.inject.Provider<ProductShowcaseNavigationDependencies> navigationProvider,
      javax.inject.Provider<CheckPassportViewModelApi> checkPassportProvider) {
    return new SavingsShowcaseViewModel.Factory(repositoryProvider, navigationProvider, checkPassportProvider);
  }
}
