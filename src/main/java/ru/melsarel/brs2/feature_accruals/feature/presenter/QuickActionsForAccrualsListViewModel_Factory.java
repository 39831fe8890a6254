/*
 * Builds QuickActionsForAccrualsListViewModel objects from three providers: an accruals
 * repository, navigation dependencies and a payments cache. A caller gets the factory from one of
 * the create overloads, keeps it, and calls get whenever a view model is needed. get takes one
 * value from each provider at that moment and passes them to newInstance, the single place the
 * constructor is called. The factory keeps no state besides the three providers, so one factory
 * can serve any number of get calls.
 */
package ru.melsarel.brs2.feature_accruals.feature.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_accruals.feature.domain.AccrualsRepository;
import ru.melsarel.brs2.feature_accruals.feature.navigation.AccrualsNavDependencies;
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class QuickActionsForAccrualsListViewModel_Factory implements Factory<QuickActionsForAccrualsListViewModel> {
  // The three providers are set once in the constructor and read only inside get, and nothing they
  // return is cached here, so every get call asks each of them again.
  private final Provider<AccrualsRepository> repositoryProvider;

  private final Provider<AccrualsNavDependencies> navigationProvider;

  private final Provider<PaymentsCache> paymentsCacheProvider;

  public QuickActionsForAccrualsListViewModel_Factory(
      Provider<AccrualsRepository> repositoryProvider,
      Provider<AccrualsNavDependencies> navigationProvider,
      Provider<PaymentsCache> paymentsCacheProvider) {
    this.repositoryProvider = repositoryProvider;
    this.navigationProvider = navigationProvider;
    this.paymentsCacheProvider = paymentsCacheProvider;
  }

  @Override
  public QuickActionsForAccrualsListViewModel get() {
    // Arguments are evaluated left to right: repository, then navigation, then payments cache.
    // Whether two view models end up sharing the same dependency objects depends on the scoping
    // behind each provider, not on this class.
    return newInstance(repositoryProvider.get(), navigationProvider.get(), paymentsCacheProvider.get());
  }

  // This overload accepts standard javax.inject providers and wraps each one with
  // Providers.asDaggerProvider, because the constructor only takes the Dagger provider type.
  public static QuickActionsForAccrualsListViewModel_Factory create(
      javax.inject.Provider<AccrualsRepository> repositoryProvider,
      javax.inject.Provider<AccrualsNavDependencies> navigationProvider,
      javax.inject.Provider<PaymentsCache> paymentsCacheProvider) {
    return new QuickActionsForAccrualsListViewModel_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(paymentsCacheProvider));
  }

  // This overload takes Dagger providers and stores them unchanged.
  public static QuickActionsForAccrualsListViewModel_Factory create(
      Provider<AccrualsRepository> repositoryProvider,
      Provider<AccrualsNavDependencies> navigationProvider,
      Provider<PaymentsCache> paymentsCacheProvider) {
    return new QuickActionsForAccrualsListViewModel_Factory(repositoryProvider, navigationProvider, paymentsCacheProvider);
  }

  // Besides serving get, this can be called directly with dependencies already in hand, which
  // skips the providers entirely.
  public static QuickActionsForAccrualsListViewModel newInstance(AccrualsRepository repository,
      AccrualsNavDependencies navigation, PaymentsCache paymentsCache) {
    return new QuickActionsForAccrualsListViewModel(repository, navigation, paymentsCache);
  }
}
