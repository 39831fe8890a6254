/*
 * Supplies SubscriptionsSearchByGisUseCase objects for dependency injection, each wrapping a
 * payments repository. The two create overloads produce the same kind of factory, the javax.inject
 * one after converting its argument with Providers.asDaggerProvider. get then builds a new use
 * case on each call through newInstance.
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
public final class SubscriptionsSearchByGisUseCase_Factory implements Factory<SubscriptionsSearchByGisUseCase> {
  /**
   * Final and set once in the constructor; the factory keeps no other state, so one instance can
   * serve repeated get calls.
   */
  private final Provider<PaymentsRepository> repositoryProvider;

  public SubscriptionsSearchByGisUseCase_Factory(Provider<PaymentsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubscriptionsSearchByGisUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SubscriptionsSearchByGisUseCase_Factory create(
      javax.inject.Provider<PaymentsRepository> repositoryProvider) {
    return new SubscriptionsSearchByGisUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static SubscriptionsSearchByGisUseCase_Factory create(
      Provider<PaymentsRepository> repositoryProvider) {
    return new SubscriptionsSearchByGisUseCase_Factory(repositoryProvider);
  }

  public static SubscriptionsSearchByGisUseCase newInstance(PaymentsRepository repository) {
    return new SubscriptionsSearchByGisUseCase(repository);
  }
}
