/*
 * Builds CreateAutoPayUseCase objects for the dependency graph. A PaymentHelpRepository provider
 * is stored at construction and resolved each time get() runs. The repository is then passed to
 * newInstance, which creates a new use case. The create overloads accept either Provider type and
 * produce the same factory.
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
public final class CreateAutoPayUseCase_Factory implements Factory<CreateAutoPayUseCase> {
  private final Provider<PaymentHelpRepository> repositoryProvider;

  public CreateAutoPayUseCase_Factory(Provider<PaymentHelpRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateAutoPayUseCase get() {
    // Each call creates a separate use case; the factory holds no instance between calls.
    return newInstance(repositoryProvider.get());
  }

  public static CreateAutoPayUseCase_Factory create(
      javax.inject.Provider<PaymentHelpRepository> repositoryProvider) {
    return new CreateAutoPayUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static CreateAutoPayUseCase_Factory create(
      Provider<PaymentHelpRepository> repositoryProvider) {
    return new CreateAutoPayUseCase_Factory(repositoryProvider);
  }

  public static CreateAutoPayUseCase newInstance(PaymentHelpRepository repository) {
    return new CreateAutoPayUseCase(repository);
  }
}
