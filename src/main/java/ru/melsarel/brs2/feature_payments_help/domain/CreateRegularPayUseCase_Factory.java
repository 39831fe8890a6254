/*
 * Builds CreateRegularPayUseCase objects for the dependency graph. The constructor saves a
 * PaymentHelpRepository provider. Every get() resolves that provider and passes the result to
 * newInstance, which constructs the use case. The javax.inject create overload wraps its argument
 * before delegating to the constructor.
 */
package ru.melsarel.brs2.feature_payments_help.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateRegularPayUseCase_Factory implements Factory<CreateRegularPayUseCase> {
  private final Provider<PaymentHelpRepository> repositoryProvider;

  public CreateRegularPayUseCase_Factory(Provider<PaymentHelpRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateRegularPayUseCase get() {
    // Because the provider is resolved lazily here, a repository is obtained only when a use case
    // is actually requested, not when the factory is built.
    return newInstance(repositoryProvider.get());
  }

  public static CreateRegularPayUseCase_Factory create(
      javax.inject.Provider<PaymentHelpRepository> repositoryProvider) {
    return new CreateRegularPayUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static CreateRegularPayUseCase_Factory create(
      Provider<PaymentHelpRepository> repositoryProvider) {
    return new CreateRegularPayUseCase_Factory(repositoryProvider);
  }

  public static CreateRegularPayUseCase newInstance(PaymentHelpRepository repository) {
    return new CreateRegularPayUseCase(repository);
  }
}
