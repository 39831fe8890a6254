/*
 * Builds GetPaymentDataUseCase instances for Dagger. A stored provider of
 * ExternalTransferRepository is queried on each get(), and the repository is handed to
 * newInstance, which calls the use case constructor. Either create overload produces the factory,
 * and the javax.inject one adapts its provider first.
 */
package ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetPaymentDataUseCase_Factory implements Factory<GetPaymentDataUseCase> {
  // Deferred dependency, read only when a use case is requested.
  private final Provider<ExternalTransferRepository> repositoryProvider;

  public GetPaymentDataUseCase_Factory(Provider<ExternalTransferRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPaymentDataUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetPaymentDataUseCase_Factory create(
      javax.inject.Provider<ExternalTransferRepository> repositoryProvider) {
    // Providers.asDaggerProvider turns the javax.inject provider into Dagger's Provider before it
    // is stored.
    return new GetPaymentDataUseCase_Factory(Providers.<ExternalTransferRepository>asDaggerProvider(repositoryProvider));
  }

  public static GetPaymentDataUseCase_Factory create(
      Provider<ExternalTransferRepository> repositoryProvider) {
    return new GetPaymentDataUseCase_Factory(repositoryProvider);
  }

  public static GetPaymentDataUseCase newInstance(ExternalTransferRepository repository) {
    // No null check is needed, since a constructor result is never null, and a new use case is
    // returned every time.
    return new GetPaymentDataUseCase(repository);
  }
}
