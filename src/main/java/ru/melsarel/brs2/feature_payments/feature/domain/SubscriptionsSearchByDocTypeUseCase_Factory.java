/*
 * Supplies SubscriptionsSearchByDocTypeUseCase objects for dependency injection from a payments
 * repository provider. Callers obtain the factory through either create overload, which differ
 * only in the provider type they accept. They then call get, which reads the provider and
 * constructs a new use case through newInstance.
 */
package ru.melsarel.brs2.feature_payments.feature.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_payments.feature.data.PaymentsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionsSearchByDocTypeUseCase_Factory implements Factory<SubscriptionsSearchByDocTypeUseCase> {
  private final Provider<PaymentsRepository> repositoryProvider;

  public SubscriptionsSearchByDocTypeUseCase_Factory(Provider<PaymentsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubscriptionsSearchByDocTypeUseCase get() {
    // The provider is consulted on every call rather than once in the constructor, so a provider
    // that yields different repositories is honoured for each use case.
    return newInstance(repositoryProvider.get());
  }

  public static SubscriptionsSearchByDocTypeUseCase_Factory create(
      javax.inject.Provider<PaymentsRepository> repositoryProvider) {
    return new SubscriptionsSearchByDocTypeUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static SubscriptionsSearchByDocTypeUseCase_Factory create(
      Provider<PaymentsRepository> repositoryProvider) {
    return new SubscriptionsSearchByDocTypeUseCase_Factory(repositoryProvider);
  }

  public static SubscriptionsSearchByDocTypeUseCase newInstance(PaymentsRepository repository) {
    return new SubscriptionsSearchByDocTypeUseCase(repository);
  }
}
