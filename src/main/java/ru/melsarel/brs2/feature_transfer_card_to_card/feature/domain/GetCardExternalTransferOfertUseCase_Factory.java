/*
 * Supplies GetCardExternalTransferOfertUseCase to the dependency graph. get() retrieves a
 * TransferCardToCardRepository from the stored provider and passes it to newInstance, which
 * invokes the constructor. The two create overloads differ only in whether the incoming provider
 * needs wrapping first.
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
public final class GetCardExternalTransferOfertUseCase_Factory implements Factory<GetCardExternalTransferOfertUseCase> {
  /**
   * Nothing is resolved at construction; the lookup happens in get().
   */
  private final Provider<TransferCardToCardRepository> repositoryProvider;

  public GetCardExternalTransferOfertUseCase_Factory(
      Provider<TransferCardToCardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCardExternalTransferOfertUseCase get() {
    // Each call yields a new instance; no memoization is done here.
    return newInstance(repositoryProvider.get());
  }

  public static GetCardExternalTransferOfertUseCase_Factory create(
      javax.inject.Provider<TransferCardToCardRepository> repositoryProvider) {
    return new GetCardExternalTransferOfertUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetCardExternalTransferOfertUseCase_Factory create(
      Provider<TransferCardToCardRepository> repositoryProvider) {
    return new GetCardExternalTransferOfertUseCase_Factory(repositoryProvider);
  }

  public static GetCardExternalTransferOfertUseCase newInstance(
      TransferCardToCardRepository repository) {
    // Can be called directly to skip the provider lookup.
    return new GetCardExternalTransferOfertUseCase(repository);
  }
}
