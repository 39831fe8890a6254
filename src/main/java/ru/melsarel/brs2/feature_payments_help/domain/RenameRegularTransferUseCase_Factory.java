/*
 * Supplies RenameRegularTransferUseCase instances. get obtains a PaymentHelpRepository from the
 * stored provider, and newInstance builds a new use case around it on each call.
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
public final class RenameRegularTransferUseCase_Factory implements Factory<RenameRegularTransferUseCase> {
  // Only get reads this field; a null value here fails there with NullPointerException.
  private final Provider<PaymentHelpRepository> repositoryProvider;

  public RenameRegularTransferUseCase_Factory(Provider<PaymentHelpRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RenameRegularTransferUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  // Entry point for callers holding a javax.inject provider; it is adapted, then stored.
  public static RenameRegularTransferUseCase_Factory create(
      javax.inject.Provider<PaymentHelpRepository> repositoryProvider) {
    return new RenameRegularTransferUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static RenameRegularTransferUseCase_Factory create(
      Provider<PaymentHelpRepository> repositoryProvider) {
    return new RenameRegularTransferUseCase_Factory(repositoryProvider);
  }

  // Must stay in step with the use case constructor's parameter list.
  public static RenameRegularTransferUseCase newInstance(PaymentHelpRepository repository) {
    return new RenameRegularTransferUseCase(repository);
  }
}
