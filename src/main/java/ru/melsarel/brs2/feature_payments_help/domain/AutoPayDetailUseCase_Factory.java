/*
 * Builds AutoPayDetailUseCase objects for the dependency graph. The constructor keeps a
 * PaymentHelpRepository provider. Each get() asks that provider for a repository and hands it to
 * newInstance, which creates a new use case. The two create overloads differ only in which
 * Provider type they accept.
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
public final class AutoPayDetailUseCase_Factory implements Factory<AutoPayDetailUseCase> {
  private final Provider<PaymentHelpRepository> repositoryProvider;

  public AutoPayDetailUseCase_Factory(Provider<PaymentHelpRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AutoPayDetailUseCase get() {
    // This factory caches nothing, so each call returns a distinct use case; whether the
    // repository is shared depends on what the provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static AutoPayDetailUseCase_Factory create(
      javax.inject.Provider<PaymentHelpRepository> repositoryProvider) {
    return new AutoPayDetailUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static AutoPayDetailUseCase_Factory create(
      Provider<PaymentHelpRepository> repositoryProvider) {
    return new AutoPayDetailUseCase_Factory(repositoryProvider);
  }

  public static AutoPayDetailUseCase newInstance(PaymentHelpRepository repository) {
    return new AutoPayDetailUseCase(repository);
  }
}
