/*
 * Builds AccrualDocumentsUseCase for Dagger from a PaymentsRepository provider. get resolves the
 * repository and passes it to newInstance, which invokes the constructor. The create overloads
 * take either javax.inject or Dagger providers and adapt the former.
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
public final class AccrualDocumentsUseCase_Factory implements Factory<AccrualDocumentsUseCase> {
  private final Provider<PaymentsRepository> repositoryProvider;

  public AccrualDocumentsUseCase_Factory(Provider<PaymentsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AccrualDocumentsUseCase get() {
    // The repository is fetched from the provider on every get, and a new use case is built each
    // time.
    return newInstance(repositoryProvider.get());
  }

  public static AccrualDocumentsUseCase_Factory create(
      javax.inject.Provider<PaymentsRepository> repositoryProvider) {
    return new AccrualDocumentsUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static AccrualDocumentsUseCase_Factory create(
      Provider<PaymentsRepository> repositoryProvider) {
    return new AccrualDocumentsUseCase_Factory(repositoryProvider);
  }

  // Allows direct construction from a repository the caller already holds, without any provider.
  public static AccrualDocumentsUseCase newInstance(PaymentsRepository repository) {
    return new AccrualDocumentsUseCase(repository);
  }
}
