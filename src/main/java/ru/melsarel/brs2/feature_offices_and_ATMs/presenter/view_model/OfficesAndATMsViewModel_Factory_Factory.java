/*
 * Builds OfficesAndATMsViewModel.Factory objects from two providers, one for the offices use case
 * and one for the navigation dependencies. It stores the providers themselves, not their values,
 * and hands them to the Factory's constructor, so building a Factory resolves neither dependency.
 * The two create() overloads accept either provider type and convert javax providers first. Each
 * get() returns a new Factory.
 */
package ru.melsarel.brs2.feature_offices_and_ATMs.presenter.view_model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_offices_and_ATMs.domain.OfficesUseCase;
import ru.melsarel.brs2.feature_offices_and_ATMs.navigation.OfficesAndATMsNavDependencies;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OfficesAndATMsViewModel_Factory_Factory implements Factory<OfficesAndATMsViewModel.Factory> {
  /**
   * Kept as a provider so that the use case is obtained only when something calls get() on it, not
   * when this factory is built.
   */
  private final Provider<OfficesUseCase> officesUseCaseProvider;

  private final Provider<OfficesAndATMsNavDependencies> navigationProvider;

  public OfficesAndATMsViewModel_Factory_Factory(Provider<OfficesUseCase> officesUseCaseProvider,
      Provider<OfficesAndATMsNavDependencies> navigationProvider) {
    this.officesUseCaseProvider = officesUseCaseProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public OfficesAndATMsViewModel.Factory get() {
    // Passes the providers without calling get(). This works because newInstance() takes
    // javax.inject.Provider and dagger.internal.Provider is a subtype of it.
    return newInstance(officesUseCaseProvider, navigationProvider);
  }

  /**
   * Wraps each javax provider with Providers.asDaggerProvider so that the constructor gets the
   * field type it expects.
   */
  public static OfficesAndATMsViewModel_Factory_Factory create(
      javax.inject.Provider<OfficesUseCase> officesUseCaseProvider,
      javax.inject.Provider<OfficesAndATMsNavDependencies> navigationProvider) {
    return new OfficesAndATMsViewModel_Factory_Factory(Providers.asDaggerProvider(officesUseCaseProvider), Providers.asDaggerProvider(navigationProvider));
  }

  public static OfficesAndATMsViewModel_Factory_Factory create(
      Provider<OfficesUseCase> officesUseCaseProvider,
      Provider<OfficesAndATMsNavDependencies> navigationProvider) {
    return new OfficesAndATMsViewModel_Factory_Factory(officesUseCaseProvider, navigationProvider);
  }

  /**
   * Can be called directly with any providers. No dependency is resolved here.
   */
  public static OfficesAndATMsViewModel.Factory newInstance(
      javax.inject.Provider<OfficesUseCase> officesUseCaseProvider,
      javax.inject.Provider<OfficesAndATMsNavDependencies> navigationProvider) {
    return new OfficesAndATMsViewModel.Factory(officesUseCaseProvider, navigationProvider);
  }
}
