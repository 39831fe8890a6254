/*
 * Dagger factory producing GetInitialPaymentDataUseCase. Each get obtains a
 * StandardPaymentRepository from the stored provider and passes it to newInstance, which
 * constructs the use case.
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
public final class GetInitialPaymentDataUseCase_Factory implements Factory<GetInitialPaymentDataUseCase> {
  /**
   * The provider is resolved each time get runs, so no repository is held by the factory.
   */
  private final Provider<StandardPaymentRepository> repositoryProvider;

  public GetInitialPaymentDataUseCase_Factory(
      Provider<StandardPaymentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Not memoized: two get calls yield two separate use case objects.
   */
  @Override
  public GetInitialPaymentDataUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Wraps a javax.inject provider via Providers.asDaggerProvider, then delegates to the same
   * constructor as the other create overload.
   */
  public static GetInitialPaymentDataUseCase_Factory create(
      javax.inject.Provider<StandardPaymentRepository> repositoryProvider) {
    return new GetInitialPaymentDataUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetInitialPaymentDataUseCase_Factory create(
      Provider<StandardPaymentRepository> repositoryProvider) {
    return new GetInitialPaymentDataUseCase_Factory(repositoryProvider);
  }

  /**
   * Static construction path that bypasses the provider entirely.
   */
  public static GetInitialPaymentDataUseCase newInstance(StandardPaymentRepository repository) {
    return new GetInitialPaymentDataUseCase(repository);
  }
}
