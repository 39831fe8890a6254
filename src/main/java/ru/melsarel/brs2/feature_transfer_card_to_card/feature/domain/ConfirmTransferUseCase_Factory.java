/*
 * Produces ConfirmTransferUseCase instances for Dagger, each wrapping a repository taken from the
 * stored provider at the moment get() runs. The static create methods build the factory from
 * either kind of provider, and newInstance holds the constructor call.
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
public final class ConfirmTransferUseCase_Factory implements Factory<ConfirmTransferUseCase> {
  /**
   * Resolved per call rather than when the factory is created.
   */
  private final Provider<TransferCardToCardRepository> repositoryProvider;

  public ConfirmTransferUseCase_Factory(Provider<TransferCardToCardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConfirmTransferUseCase get() {
    // Fetches the repository first, then constructs; nothing is cached.
    return newInstance(repositoryProvider.get());
  }

  public static ConfirmTransferUseCase_Factory create(
      javax.inject.Provider<TransferCardToCardRepository> repositoryProvider) {
    // Adapts javax.inject.Provider to Dagger's Provider.
    return new ConfirmTransferUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static ConfirmTransferUseCase_Factory create(
      Provider<TransferCardToCardRepository> repositoryProvider) {
    return new ConfirmTransferUseCase_Factory(repositoryProvider);
  }

  public static ConfirmTransferUseCase newInstance(TransferCardToCardRepository repository) {
    return new ConfirmTransferUseCase(repository);
  }
}
