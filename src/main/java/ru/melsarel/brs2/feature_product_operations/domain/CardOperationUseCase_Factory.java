/*
 * Supplies new CardOperationUseCase objects, each built around a CardInfoRepository drawn from a
 * stored provider. A create overload wraps or passes on the provider. Each get() resolves the
 * provider again and hands the result to newInstance, which calls the use case constructor.
 */
package ru.melsarel.brs2.feature_product_operations.domain;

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
public final class CardOperationUseCase_Factory implements Factory<CardOperationUseCase> {
  // Not resolved in the constructor, so building the factory fetches no repository.
  private final Provider<CardInfoRepository> cardInfoRepositoryProvider;

  public CardOperationUseCase_Factory(Provider<CardInfoRepository> cardInfoRepositoryProvider) {
    this.cardInfoRepositoryProvider = cardInfoRepositoryProvider;
  }

  @Override
  public CardOperationUseCase get() {
    return newInstance(cardInfoRepositoryProvider.get());
  }

  public static CardOperationUseCase_Factory create(
      javax.inject.Provider<CardInfoRepository> cardInfoRepositoryProvider) {
    // Adapts a javax.inject provider through Providers.asDaggerProvider before storing it.
    return new CardOperationUseCase_Factory(Providers.asDaggerProvider(cardInfoRepositoryProvider));
  }

  public static CardOperationUseCase_Factory create(
      Provider<CardInfoRepository> cardInfoRepositoryProvider) {
    return new CardOperationUseCase_Factory(cardInfoRepositoryProvider);
  }

  // Bypasses the provider for callers that already hold a repository.
  public static CardOperationUseCase newInstance(CardInfoRepository cardInfoRepository) {
    return new CardOperationUseCase(cardInfoRepository);
  }
}
