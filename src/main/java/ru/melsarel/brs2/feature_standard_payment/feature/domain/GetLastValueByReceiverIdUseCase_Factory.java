/*
 * Dagger factory for GetLastValueByReceiverIdUseCase. On each get it asks the repository provider
 * for a StandardPaymentRepository and forwards it to newInstance, which invokes the use case
 * constructor.
 */
package ru.melsarel.brs2.feature_standard_payment.feature.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetLastValueByReceiverIdUseCase_Factory implements Factory<GetLastValueByReceiverIdUseCase> {
  /**
   * This is the factory's only dependency, and it is read lazily inside get rather than at
   * construction.
   */
  private final Provider<StandardPaymentRepository> repositoryProvider;

  public GetLastValueByReceiverIdUseCase_Factory(
      Provider<StandardPaymentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Creates a new use case on every invocation, because this factory holds no instance cache.
   */
  @Override
  public GetLastValueByReceiverIdUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Accepts a javax.inject provider and adapts it with Providers.asDaggerProvider before storing
   * it.
   */
  public static GetLastValueByReceiverIdUseCase_Factory create(
      javax.inject.Provider<StandardPaymentRepository> repositoryProvider) {
    return new GetLastValueByReceiverIdUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetLastValueByReceiverIdUseCase_Factory create(
      Provider<StandardPaymentRepository> repositoryProvider) {
    return new GetLastValueByReceiverIdUseCase_Factory(repositoryProvider);
  }

  /**
   * Direct constructor call, usable without a provider, with the repository passed through
   * unchanged.
   */
  public static GetLastValueByReceiverIdUseCase newInstance(StandardPaymentRepository repository) {
    return new GetLastValueByReceiverIdUseCase(repository);
  }
}
