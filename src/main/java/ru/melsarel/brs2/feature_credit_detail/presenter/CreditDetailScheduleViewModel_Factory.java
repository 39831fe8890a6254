/*
 * Supplies CreditDetailScheduleViewModel objects built from a credit detail repository and
 * navigation dependencies. The two providers are kept from construction and only resolved inside
 * get(). get() passes the resolved values to newInstance, and from there to the view model
 * constructor.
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
public final class CreditDetailScheduleViewModel_Factory implements Factory<CreditDetailScheduleViewModel> {
  // Resolved afresh on every get() call, before the navigation provider.
  private final Provider<CreditDetailRepository> repositoryProvider;

  private final Provider<CreditDetailNavDependencies> navigationProvider;

  public CreditDetailScheduleViewModel_Factory(Provider<CreditDetailRepository> repositoryProvider,
      Provider<CreditDetailNavDependencies> navigationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public CreditDetailScheduleViewModel get() {
    // The repository is requested before navigation. Because newInstance always calls new, each
    // call returns a fresh view model, even if the providers hand back the same objects.
    return newInstance(repositoryProvider.get(), navigationProvider.get());
  }

  public static CreditDetailScheduleViewModel_Factory create(
      javax.inject.Provider<CreditDetailRepository> repositoryProvider,
      javax.inject.Provider<CreditDetailNavDependencies> navigationProvider) {
    // javax.inject providers are adapted with Providers.asDaggerProvider before being stored, so
    // both overloads end with the same field types.
    return new CreditDetailScheduleViewModel_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(navigationProvider));
  }

  public static CreditDetailScheduleViewModel_Factory create(
      Provider<CreditDetailRepository> repositoryProvider,
      Provider<CreditDetailNavDependencies> navigationProvider) {
    return new CreditDetailScheduleViewModel_Factory(repositoryProvider, navigationProvider);
  }

  public static CreditDetailScheduleViewModel newInstance(CreditDetailRepository repository,
      CreditDetailNavDependencies navigation) {
    // This is the direct construction path for callers that already hold resolved dependencies.
    // get() shares it.
    return new CreditDetailScheduleViewModel(repository, navigation);
  }
}
