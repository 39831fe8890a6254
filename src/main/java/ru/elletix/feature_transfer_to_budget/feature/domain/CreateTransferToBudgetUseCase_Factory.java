/*
 * Produces CreateTransferToBudgetUseCase objects from a TransferToBudgetRepository. Each get()
 * pulls the repository from repositoryProvider and passes it to newInstance, which invokes the
 * constructor. Nothing is cached, so every call yields a fresh use case. The two create overloads
 * differ only in provider type, with javax.inject providers wrapped by Providers.asDaggerProvider
 * before they are stored.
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
public final class CreateTransferToBudgetUseCase_Factory implements Factory<CreateTransferToBudgetUseCase> {
  private final Provider<TransferToBudgetRepository> repositoryProvider;

  public CreateTransferToBudgetUseCase_Factory(
      Provider<TransferToBudgetRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateTransferToBudgetUseCase get() {
    // The repository provider is consulted before construction, so if it throws, no use case is
    // built.
    return newInstance(repositoryProvider.get());
  }

  public static CreateTransferToBudgetUseCase_Factory create(
      javax.inject.Provider<TransferToBudgetRepository> repositoryProvider) {
    return new CreateTransferToBudgetUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static CreateTransferToBudgetUseCase_Factory create(
      Provider<TransferToBudgetRepository> repositoryProvider) {
    return new CreateTransferToBudgetUseCase_Factory(repositoryProvider);
  }

  public static CreateTransferToBudgetUseCase newInstance(TransferToBudgetRepository repository) {
    return new CreateTransferToBudgetUseCase(repository);
  }
}
