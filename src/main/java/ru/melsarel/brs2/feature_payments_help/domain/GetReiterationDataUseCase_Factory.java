/*
 * Builds GetReiterationDataUseCase objects on demand for the dependency-injection graph. It asks
 * the stored provider for a PaymentHelpRepository only when get is called and passes that
 * repository to the use case constructor.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetReiterationDataUseCase_Factory implements Factory<GetReiterationDataUseCase> {
  // Kept unresolved; nothing is fetched from it until get runs.
  private final Provider<PaymentHelpRepository> repositoryProvider;

  public GetReiterationDataUseCase_Factory(Provider<PaymentHelpRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  // Makes a new use case on every call, since newInstance always invokes the constructor; whether
  // the repository is shared depends on the provider.
  @Override
  public GetReiterationDataUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetReiterationDataUseCase_Factory create(
      javax.inject.Provider<PaymentHelpRepository> repositoryProvider) {
    return new GetReiterationDataUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetReiterationDataUseCase_Factory create(
      Provider<PaymentHelpRepository> repositoryProvider) {
    return new GetReiterationDataUseCase_Factory(repositoryProvider);
  }

  public static GetReiterationDataUseCase newInstance(PaymentHelpRepository repository) {
    return new GetReiterationDataUseCase(repository);
  }
}
