/*
 * Creates CheckFastPaymentUseCase objects, each wrapping a TransferToBudgetRepository taken from
 * the stored provider. get() resolves the repository and passes it to newInstance, which calls the
 * use case constructor directly. The create overloads accept either kind of provider, adapting
 * javax.inject providers via Providers.asDaggerProvider.
 */
package ru.elletix.feature_transfer_to_budget.feature.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.elletix.feature_transfer_to_budget.feature.repository.TransferToBudgetRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "cast",
  "deprecation",
  "nullness:initialization.field.uninitialized"
})
public final class CheckFastPaymentUseCase_Factory implements Factory<CheckFastPaymentUseCase> {
  private final Provider<TransferToBudgetRepository> repositoryProvider;

  public CheckFastPaymentUseCase_Factory(Provider<TransferToBudgetRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckFastPaymentUseCase get() {
    // A new use case is constructed on every call. The repository it receives is shared between
    // them only if the provider returns the same one.
    return newInstance(repositoryProvider.get());
  }

  public static CheckFastPaymentUseCase_Factory create(
      javax.inject.Provider<TransferToBudgetRepository> repositoryProvider) {
    return new CheckFastPaymentUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static CheckFastPaymentUseCase_Factory create(
      Provider<TransferToBudgetRepository> repositoryProvider) {
    return new CheckFastPaymentUseCase_Factory(repositoryProvider);
  }

  // Public and static, so a repository already in hand can be passed straight in without any
  // provider.
  public static CheckFastPaymentUseCase newInstance(TransferToBudgetRepository repository) {
    return new CheckFastPaymentUseCase(repository);
  }
}
