/*
 * Builds SpendOperationsViewModel objects from two providers, navigation dependencies and a use
 * case, and reads both on every get(). The static create overloads accept either javax.inject or
 * Dagger providers and normalize them to Dagger's type. newInstance is the single construction
 * point shared by get() and any direct caller.
 */
package ru.melsarel.brs2.feature_spend_operations.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_spend_operations.di.SpendOperationsNavDependencies;
import ru.melsarel.brs2.feature_spend_operations.domain.SpendOperationsUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SpendOperationsViewModel_Factory implements Factory<SpendOperationsViewModel> {
  // Read on each get(), so every view model receives whatever navigation object the provider
  // returns at that time.
  private final Provider<SpendOperationsNavDependencies> navigationProvider;

  private final Provider<SpendOperationsUseCase> spendOperationsUseCaseProvider;

  public SpendOperationsViewModel_Factory(
      Provider<SpendOperationsNavDependencies> navigationProvider,
      Provider<SpendOperationsUseCase> spendOperationsUseCaseProvider) {
    this.navigationProvider = navigationProvider;
    this.spendOperationsUseCaseProvider = spendOperationsUseCaseProvider;
  }

  // Navigation is fetched before the use case, so a failure in the navigation provider stops
  // creation before any use case is built.
  @Override
  public SpendOperationsViewModel get() {
    return newInstance(navigationProvider.get(), spendOperationsUseCaseProvider.get());
  }

  // Converts each javax.inject provider separately, so mixed provider sources are accepted.
  public static SpendOperationsViewModel_Factory create(
      javax.inject.Provider<SpendOperationsNavDependencies> navigationProvider,
      javax.inject.Provider<SpendOperationsUseCase> spendOperationsUseCaseProvider) {
    return new SpendOperationsViewModel_Factory(Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(spendOperationsUseCaseProvider));
  }

  public static SpendOperationsViewModel_Factory create(
      Provider<SpendOperationsNavDependencies> navigationProvider,
      Provider<SpendOperationsUseCase> spendOperationsUseCaseProvider) {
    return new SpendOperationsViewModel_Factory(navigationProvider, spendOperationsUseCaseProvider);
  }

  // Passes both arguments straight to the constructor with no null checks here.
  public static SpendOperationsViewModel newInstance(SpendOperationsNavDependencies navigation,
      SpendOperationsUseCase spendOperationsUseCase) {
    return new SpendOperationsViewModel(navigation, spendOperationsUseCase);
  }
}
