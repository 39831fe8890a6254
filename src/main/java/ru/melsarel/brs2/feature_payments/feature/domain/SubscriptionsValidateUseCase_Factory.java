/*
 * Supplies SubscriptionsValidateUseCase objects for dependency injection, each constructed with a
 * payments repository. The factory holds one provider, reads it on every get call and forwards the
 * repository to newInstance. Each call therefore returns a new use case, while the provider
 * decides whether the repository is shared.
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
public final class SubscriptionsValidateUseCase_Factory implements Factory<SubscriptionsValidateUseCase> {
  private final Provider<PaymentsRepository> repositoryProvider;

  public SubscriptionsValidateUseCase_Factory(Provider<PaymentsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubscriptionsValidateUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SubscriptionsValidateUseCase_Factory create(
      javax.inject.Provider<PaymentsRepository> repositoryProvider) {
    // Converts the javax.inject provider with Providers.asDaggerProvider before storing it.
    return new SubscriptionsValidateUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static SubscriptionsValidateUseCase_Factory create(
      Provider<PaymentsRepository> repositoryProvider) {
    return new SubscriptionsValidateUseCase_Factory(repositoryProvider);
  }

  public static SubscriptionsValidateUseCase newInstance(PaymentsRepository repository) {
    return new SubscriptionsValidateUseCase(repository);
  }
}
