/*
 * Supplies TransferAbroadSbpCheckUseCase objects for dependency injection from a payments
 * repository provider. One of the create overloads builds the factory. get then reads the provider
 * and delegates to newInstance, which runs the use case constructor; because no result is stored,
 * every get call produces a new use case.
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
public final class TransferAbroadSbpCheckUseCase_Factory implements Factory<TransferAbroadSbpCheckUseCase> {
  private final Provider<PaymentsRepository> repositoryProvider;

  public TransferAbroadSbpCheckUseCase_Factory(Provider<PaymentsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TransferAbroadSbpCheckUseCase get() {
    // The repository is fetched at get time, not when the factory is created, so any failure
    // inside the provider surfaces on this call.
    return newInstance(repositoryProvider.get());
  }

  public static TransferAbroadSbpCheckUseCase_Factory create(
      javax.inject.Provider<PaymentsRepository> repositoryProvider) {
    return new TransferAbroadSbpCheckUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static TransferAbroadSbpCheckUseCase_Factory create(
      Provider<PaymentsRepository> repositoryProvider) {
    return new TransferAbroadSbpCheckUseCase_Factory(repositoryProvider);
  }

  public static TransferAbroadSbpCheckUseCase newInstance(PaymentsRepository repository) {
    return new TransferAbroadSbpCheckUseCase(repository);
  }
}
