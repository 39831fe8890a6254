/*
 * Builds SubcategoryListViewModel objects whose only input is the navigation dependencies fetched
 * from a provider on every get(). The two create overloads differ only in whether the provider
 * must first be adapted from javax.inject.
 */
package ru.melsarel.brs2.feature_spend_operations.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_spend_operations.di.SpendOperationsNavDependencies;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubcategoryListViewModel_Factory implements Factory<SubcategoryListViewModel> {
  private final Provider<SpendOperationsNavDependencies> navigationProvider;

  public SubcategoryListViewModel_Factory(
      Provider<SpendOperationsNavDependencies> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  // Calls the provider each time, so each view model gets whatever navigation object the provider
  // returns at that moment.
  @Override
  public SubcategoryListViewModel get() {
    return newInstance(navigationProvider.get());
  }

  // Wraps the javax.inject provider into Dagger's Provider type before storing it.
  public static SubcategoryListViewModel_Factory create(
      javax.inject.Provider<SpendOperationsNavDependencies> navigationProvider) {
    return new SubcategoryListViewModel_Factory(Providers.asDaggerProvider(navigationProvider));
  }

  public static SubcategoryListViewModel_Factory create(
      Provider<SpendOperationsNavDependencies> navigationProvider) {
    return new SubcategoryListViewModel_Factory(navigationProvider);
  }

  // Constructs the view model directly from an already-obtained navigation object, bypassing the
  // provider.
  public static SubcategoryListViewModel newInstance(SpendOperationsNavDependencies navigation) {
    return new SubcategoryListViewModel(navigation);
  }
}
