/*
 * Produces RenameRegularPayUseCase objects for the injection graph from a single
 * PaymentHelpRepository. The repository is fetched from its provider when get runs and handed to
 * the use case constructor.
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
public final class RenameRegularPayUseCase_Factory implements Factory<RenameRegularPayUseCase> {
  private final Provider<PaymentHelpRepository> repositoryProvider;

  // Only stores the provider; no dependency is resolved at construction time.
  public RenameRegularPayUseCase_Factory(Provider<PaymentHelpRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  // Every call returns a distinct instance because newInstance calls the constructor.
  @Override
  public RenameRegularPayUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  // The javax.inject provider is wrapped by Providers.asDaggerProvider so it fits the field type.
  public static RenameRegularPayUseCase_Factory create(
      javax.inject.Provider<PaymentHelpRepository> repositoryProvider) {
    return new RenameRegularPayUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static RenameRegularPayUseCase_Factory create(
      Provider<PaymentHelpRepository> repositoryProvider) {
    return new RenameRegularPayUseCase_Factory(repositoryProvider);
  }

  public static RenameRegularPayUseCase newInstance(PaymentHelpRepository repository) {
    return new RenameRegularPayUseCase(repository);
  }
}
