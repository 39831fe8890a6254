/*
 * Builds ChangePaymentDateCreateUseCase objects for Dagger. The factory holds a repository
 * provider, and each get() pulls a repository from it and passes it to newInstance, which calls
 * the use case constructor.
 */
package ru.melsarel.brs2.feature_change_credit_payment_date.feature.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangePaymentDateCreateUseCase_Factory implements Factory<ChangePaymentDateCreateUseCase> {
  private final Provider<ChangePaymentDateRepository> repositoryProvider;

  public ChangePaymentDateCreateUseCase_Factory(
      Provider<ChangePaymentDateRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChangePaymentDateCreateUseCase get() {
    // Nothing is cached here, so every call asks the provider again and returns a new use case.
    // Whether the repository is shared depends only on that provider.
    return newInstance(repositoryProvider.get());
  }

  public static ChangePaymentDateCreateUseCase_Factory create(
      javax.inject.Provider<ChangePaymentDateRepository> repositoryProvider) {
    // javax.inject providers are wrapped so that the field always holds Dagger's own Provider
    // type.
    return new ChangePaymentDateCreateUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static ChangePaymentDateCreateUseCase_Factory create(
      Provider<ChangePaymentDateRepository> repositoryProvider) {
    return new ChangePaymentDateCreateUseCase_Factory(repositoryProvider);
  }

  public static ChangePaymentDateCreateUseCase newInstance(
      ChangePaymentDateRepository repository) {
    return new ChangePaymentDateCreateUseCase(repository);
  }
}
