/*
 * Creates CheckTransferCommissionUseCase for the dependency graph by fetching a
 * TransferCardToCardRepository from a provider and constructing the use case with it. Construction
 * lives in newInstance, so get() and direct callers share one path.
 */
package ru.melsarel.brs2.feature_transfer_card_to_card.feature.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckTransferCommissionUseCase_Factory implements Factory<CheckTransferCommissionUseCase> {
  /**
   * Holds the only dependency; each get() asks it for a repository anew.
   */
  private final Provider<TransferCardToCardRepository> repositoryProvider;

  public CheckTransferCommissionUseCase_Factory(
      Provider<TransferCardToCardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckTransferCommissionUseCase get() {
    // Returns a new use case per call; any reuse must come from scoping outside this factory.
    return newInstance(repositoryProvider.get());
  }

  public static CheckTransferCommissionUseCase_Factory create(
      javax.inject.Provider<TransferCardToCardRepository> repositoryProvider) {
    // Converts the javax provider first, then reuses the main constructor.
    return new CheckTransferCommissionUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static CheckTransferCommissionUseCase_Factory create(
      Provider<TransferCardToCardRepository> repositoryProvider) {
    return new CheckTransferCommissionUseCase_Factory(repositoryProvider);
  }

  public static CheckTransferCommissionUseCase newInstance(TransferCardToCardRepository repository) {
    return new CheckTransferCommissionUseCase(repository);
  }
}
