/*
 * Supplies CreditDetailScheduleViewModel.Factory objects, which receive the repository and
 * navigation providers themselves rather than values taken from them. Unlike
 * CreditDetailScheduleViewModel_Factory, get() here never calls a provider's get(). When the
 * repository and navigation are actually obtained is left to the nested Factory.
 */
package ru.melsarel.brs2.feature_credit_detail.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_credit_detail.domain.CreditDetailRepository;
import ru.melsarel.brs2.feature_credit_detail.navigation.CreditDetailNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class CreditDetailScheduleViewModel_Factory_Factory implements Factory<CreditDetailScheduleViewModel.Factory> {
  // Held unresolved and passed along to the nested Factory as is.
  private final Provider<CreditDetailRepository> repositoryProvider;

  private final Provider<CreditDetailNavDependencies> navigationProvider;

  public CreditDetailScheduleViewModel_Factory_Factory(
      Provider<CreditDetailRepository> repositoryProvider,
      Provider<CreditDetailNavDependencies> navigationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public CreditDetailScheduleViewModel.Factory get() {
    // Only the two providers are handed over, so this method itself requests no dependency and
    // cannot fail because one is unavailable. Each call still constructs a new
    // CreditDetailScheduleViewModel.Factory.
    return newInstance(repositoryProvider, navigationProvider);
  }

  public static CreditDetailScheduleViewModel_Factory_Factory create(
      javax.inject.Provider<CreditDetailRepository> repositoryProvider,
      javax.inject.Provider<CreditDetailNavDependencies> navigationProvider) {
    // Wraps the javax.inject providers with Providers.asDaggerProvider so the fields keep a single
    // Dagger provider type.
    return new CreditDetailScheduleViewModel_Factory_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(navigationProvider));
  }

  public static CreditDetailScheduleViewModel_Factory_Factory create(
      Provider<CreditDetailRepository> repositoryProvider,
      Provider<CreditDetailNavDependencies> navigationProvider) {
    return new CreditDetailScheduleViewModel_Factory_Factory(repositoryProvider, navigationProvider);
  }

  public static CreditDetailScheduleViewModel.Factory newInstance(
      javax.inject.Provider<CreditDetailRepository> repositoryProvider,
      javax.inject.Provider<CreditDetailNavDependencies> navigationProvider) {
    // The Dagger provider fields reach this method where javax.inject.Provider is declared, so the
    // nested Factory sees them only through the javax.inject interface.
    return new CreditDetailScheduleViewModel.Factory(repositoryProvider, navigationProvider);
  }
}
