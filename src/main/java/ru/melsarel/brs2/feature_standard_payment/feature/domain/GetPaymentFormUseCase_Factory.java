/*
 * Dagger factory for GetPaymentFormUseCase. The get method takes a StandardPaymentRepository from
 * the stored provider and hands it to newInstance, which constructs the use case.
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
public final class GetPaymentFormUseCase_Factory implements Factory<GetPaymentFormUseCase> {
  /**
   * Looked up on each get call and not cached by this factory.
   */
  private final Provider<StandardPaymentRepository> repositoryProvider;

  public GetPaymentFormUseCase_Factory(Provider<StandardPaymentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Builds a new use case per call, so callers needing one shared instance must keep it
   * themselves.
   */
  @Override
  public GetPaymentFormUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Adapts a javax.inject provider through Providers.asDaggerProvider before delegating to the
   * constructor.
   */
  public static GetPaymentFormUseCase_Factory create(
      javax.inject.Provider<StandardPaymentRepository> repositoryProvider) {
    return new GetPaymentFormUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetPaymentFormUseCase_Factory create(
      Provider<StandardPaymentRepository> repositoryProvider) {
    return new GetPaymentFormUseCase_Factory(repositoryProvider);
  }

  /**
   * Direct construction from a resolved repository, with no provider involved.
   */
  public static GetPaymentFormUseCase newInstance(StandardPaymentRepository repository) {
    return new GetPaymentFormUseCase(repository);
  }
}
