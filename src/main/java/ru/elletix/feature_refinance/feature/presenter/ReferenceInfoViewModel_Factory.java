/*
 * Builds a ReferenceInfoViewModel for Dagger from one RefinanceNavDependencies provider. get()
 * pulls the dependency and passes it to newInstance, which calls the constructor, so each get()
 * yields a new view model.
 */
package ru.elletix.feature_refinance.feature.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.elletix.feature_refinance.feature.navigation.RefinanceNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ReferenceInfoViewModel_Factory implements Factory<ReferenceInfoViewModel> {
  private final Provider<RefinanceNavDependencies> navigationProvider;

  public ReferenceInfoViewModel_Factory(Provider<RefinanceNavDependencies> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  @Override
  public ReferenceInfoViewModel get() {
    // The provider is asked again on every call, so whether view models share one
    // RefinanceNavDependencies depends on how that provider is bound.
    return newInstance(navigationProvider.get());
  }

  // Overload for javax.inject providers. Providers.asDaggerProvider adapts the argument, so both
  // create forms end in the same constructor.
  public static ReferenceInfoViewModel_Factory create(
      javax.inject.Provider<RefinanceNavDependencies> navigationProvider) {
    return new ReferenceInfoViewModel_Factory(Providers.asDaggerProvider(navigationProvider));
  }

  public static ReferenceInfoViewModel_Factory create(
      Provider<RefinanceNavDependencies> navigationProvider) {
    return new ReferenceInfoViewModel_Factory(navigationProvider);
  }

  public static ReferenceInfoViewModel newInstance(RefinanceNavDependencies navigation) {
    return new ReferenceInfoViewModel(navigation);
  }
}
