/*
 * Builds AbroadTransferCountriesUseCase for Dagger from a PaymentsRepository provider. get
 * resolves the repository and passes it to newInstance, which calls the constructor. The create
 * overloads accept javax.inject or Dagger providers and adapt the former.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AbroadTransferCountriesUseCase_Factory implements Factory<AbroadTransferCountriesUseCase> {
  private final Provider<PaymentsRepository> repositoryProvider;

  public AbroadTransferCountriesUseCase_Factory(Provider<PaymentsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AbroadTransferCountriesUseCase get() {
    // No scope is recorded and no instance is cached, so each call creates a new use case that
    // wraps whatever repository the provider returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static AbroadTransferCountriesUseCase_Factory create(
      javax.inject.Provider<PaymentsRepository> repositoryProvider) {
    return new AbroadTransferCountriesUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static AbroadTransferCountriesUseCase_Factory create(
      Provider<PaymentsRepository> repositoryProvider) {
    return new AbroadTransferCountriesUseCase_Factory(repositoryProvider);
  }

  // Lets callers build the use case directly from a repository they already hold.
  public static AbroadTransferCountriesUseCase newInstance(PaymentsRepository repository) {
    return new AbroadTransferCountriesUseCase(repository);
  }
}
