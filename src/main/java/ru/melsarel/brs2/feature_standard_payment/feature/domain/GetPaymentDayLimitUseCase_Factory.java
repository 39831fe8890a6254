/*
 * Dagger factory for GetPaymentDayLimitUseCase. The get method fetches a StandardPaymentRepository
 * from the stored provider and gives it to newInstance, which constructs the use case.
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
public final class GetPaymentDayLimitUseCase_Factory implements Factory<GetPaymentDayLimitUseCase> {
  /**
   * Read inside get on every call, never when the factory is constructed.
   */
  private final Provider<StandardPaymentRepository> repositoryProvider;

  public GetPaymentDayLimitUseCase_Factory(
      Provider<StandardPaymentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Returns a freshly built use case each time, because the factory keeps no instance.
   */
  @Override
  public GetPaymentDayLimitUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Wraps a javax.inject provider with Providers.asDaggerProvider so it can be stored as a dagger
   * Provider.
   */
  public static GetPaymentDayLimitUseCase_Factory create(
      javax.inject.Provider<StandardPaymentRepository> repositoryProvider) {
    return new GetPaymentDayLimitUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetPaymentDayLimitUseCase_Factory create(
      Provider<StandardPaymentRepository> repositoryProvider) {
    return new GetPaymentDayLimitUseCase_Factory(repositoryProvider);
  }

  /**
   * Static helper that constructs the use case from an already resolved repository.
   */
  public static GetPaymentDayLimitUseCase newInstance(StandardPaymentRepository repository) {
    return new GetPaymentDayLimitUseCase(repository);
  }
}
