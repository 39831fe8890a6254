/*
 * Supplies CardExternalCheckBinUseCase instances to Dagger, each built around a
 * TransferCardToCardRepository taken from the injected provider. get() delegates to newInstance,
 * which code outside Dagger can also call directly with a repository.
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
public final class CardExternalCheckBinUseCase_Factory implements Factory<CardExternalCheckBinUseCase> {
  /**
   * Queried on every get(), so the repository's own binding decides whether instances are shared.
   */
  private final Provider<TransferCardToCardRepository> repositoryProvider;

  public CardExternalCheckBinUseCase_Factory(
      Provider<TransferCardToCardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CardExternalCheckBinUseCase get() {
    // No caching here: each call constructs a fresh use case.
    return newInstance(repositoryProvider.get());
  }

  public static CardExternalCheckBinUseCase_Factory create(
      javax.inject.Provider<TransferCardToCardRepository> repositoryProvider) {
    // Adapts a javax provider to Dagger's Provider type before storing it.
    return new CardExternalCheckBinUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static CardExternalCheckBinUseCase_Factory create(
      Provider<TransferCardToCardRepository> repositoryProvider) {
    return new CardExternalCheckBinUseCase_Factory(repositoryProvider);
  }

  public static CardExternalCheckBinUseCase newInstance(TransferCardToCardRepository repository) {
    return new CardExternalCheckBinUseCase(repository);
  }
}
