/*
 * Builds CheckCardLimitUseCase objects for the dependency graph. The constructor stores a
 * PaymentHelpRepository provider. get() resolves that provider and passes the repository to
 * newInstance, which creates the use case. newInstance can also be called directly with a ready
 * repository, skipping providers entirely.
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
public final class CheckCardLimitUseCase_Factory implements Factory<CheckCardLimitUseCase> {
  private final Provider<PaymentHelpRepository> repositoryProvider;

  public CheckCardLimitUseCase_Factory(Provider<PaymentHelpRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckCardLimitUseCase get() {
    // The repository is requested on every call, not once at construction, so provider scoping
    // decides whether successive use cases share one repository.
    return newInstance(repositoryProvider.get());
  }

  public static CheckCardLimitUseCase_Factory create(
      javax.inject.Provider<PaymentHelpRepository> repositoryProvider) {
    return new CheckCardLimitUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static CheckCardLimitUseCase_Factory create(
      Provider<PaymentHelpRepository> repositoryProvider) {
    return new CheckCardLimitUseCase_Factory(repositoryProvider);
  }

  public static CheckCardLimitUseCase newInstance(PaymentHelpRepository repository) {
    return new CheckCardLimitUseCase(repository);
  }
}
