/*
 * Produces GetPayerInfoAndSubscriptionsReferencesUseCase objects, each built around a
 * TransferToBudgetRepository. get() resolves the repository through repositoryProvider and passes
 * it to the static newInstance, which calls the constructor, so a new use case results on every
 * call. Either create overload may be used; the javax.inject variant first wraps its argument with
 * Providers.asDaggerProvider.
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
public final class GetPayerInfoAndSubscriptionsReferencesUseCase_Factory implements Factory<GetPayerInfoAndSubscriptionsReferencesUseCase> {
  // Only the provider is stored, not a repository, so each get() asks it again and uses whatever
  // it returns at that moment.
  private final Provider<TransferToBudgetRepository> repositoryProvider;

  public GetPayerInfoAndSubscriptionsReferencesUseCase_Factory(
      Provider<TransferToBudgetRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPayerInfoAndSubscriptionsReferencesUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetPayerInfoAndSubscriptionsReferencesUseCase_Factory create(
      javax.inject.Provider<TransferToBudgetRepository> repositoryProvider) {
    return new GetPayerInfoAndSubscriptionsReferencesUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetPayerInfoAndSubscriptionsReferencesUseCase_Factory create(
      Provider<TransferToBudgetRepository> repositoryProvider) {
    return new GetPayerInfoAndSubscriptionsReferencesUseCase_Factory(repositoryProvider);
  }

  // Static entry point that bypasses providers entirely, for callers already holding a repository.
  public static GetPayerInfoAndSubscriptionsReferencesUseCase newInstance(
      TransferToBudgetRepository repository) {
    return new GetPayerInfoAndSubscriptionsReferencesUseCase(repository);
  }
}
