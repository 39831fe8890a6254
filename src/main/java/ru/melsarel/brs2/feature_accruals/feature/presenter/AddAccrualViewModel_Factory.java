/*
 * Constructs AddAccrualViewModel from four dependencies: an AccrualsRepository, the navigation
 * dependencies, LoadDocumentsForSubscriptionsUseCase and PaymentsCache. The factory holds a
 * provider for each and resolves all four only when get() runs, then forwards them to newInstance,
 * which calls the view model constructor. The constructor, both create overloads, get() and
 * newInstance keep one parameter order: repository, navigation, documents, cache.
 */
package ru.melsarel.brs2.feature_accruals.feature.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_accruals.feature.domain.AccrualsRepository;
import ru.melsarel.brs2.feature_accruals.feature.domain.LoadDocumentsForSubscriptionsUseCase;
import ru.melsarel.brs2.feature_accruals.feature.navigation.AccrualsNavDependencies;
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddAccrualViewModel_Factory implements Factory<AddAccrualViewModel> {
  /**
   * The repository goes straight into the view model, next to a documents use case whose own
   * factory also takes an AccrualsRepository; whether the two are the same object depends on how
   * the repository is bound.
   */
  private final Provider<AccrualsRepository> repositoryProvider;

  private final Provider<AccrualsNavDependencies> navigationProvider;

  private final Provider<LoadDocumentsForSubscriptionsUseCase> documentsProvider;

  private final Provider<PaymentsCache> paymentsCacheProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory resolves no
   * dependency.
   */
  public AddAccrualViewModel_Factory(Provider<AccrualsRepository> repositoryProvider,
      Provider<AccrualsNavDependencies> navigationProvider,
      Provider<LoadDocumentsForSubscriptionsUseCase> documentsProvider,
      Provider<PaymentsCache> paymentsCacheProvider) {
    this.repositoryProvider = repositoryProvider;
    this.navigationProvider = navigationProvider;
    this.documentsProvider = documentsProvider;
    this.paymentsCacheProvider = paymentsCacheProvider;
  }

  @Override
  public AddAccrualViewModel get() {
    // All four providers are queried left to right on every call, so each get() yields a new view
    // model built with the dependencies the providers return at that moment.
    return newInstance(repositoryProvider.get(), navigationProvider.get(), documentsProvider.get(), paymentsCacheProvider.get());
  }

  public static AddAccrualViewModel_Factory create(
      javax.inject.Provider<AccrualsRepository> repositoryProvider,
      javax.inject.Provider<AccrualsNavDependencies> navigationProvider,
      javax.inject.Provider<LoadDocumentsForSubscriptionsUseCase> documentsProvider,
      javax.inject.Provider<PaymentsCache> paymentsCacheProvider) {
    return new AddAccrualViewModel_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(documentsProvider), Providers.asDaggerProvider(paymentsCacheProvider));
  }

  public static AddAccrualViewModel_Factory create(Provider<AccrualsRepository> repositoryProvider,
      Provider<AccrualsNavDependencies> navigationProvider,
      Provider<LoadDocumentsForSubscriptionsUseCase> documentsProvider,
      Provider<PaymentsCache> paymentsCacheProvider) {
    return new AddAccrualViewModel_Factory(repositoryProvider, navigationProvider, documentsProvider, paymentsCacheProvider);
  }

  public static AddAccrualViewModel newInstance(AccrualsRepository repository,
      AccrualsNavDependencies navigation, LoadDocumentsForSubscriptionsUseCase documentsUseCase,
      PaymentsCache paymentsCache) {
    return new AddAccrualViewModel(repository, navigation, documentsUseCase, paymentsCache);
  }
}
