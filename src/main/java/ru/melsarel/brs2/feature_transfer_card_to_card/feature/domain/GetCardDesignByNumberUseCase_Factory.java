/*
 * Builds GetCardDesignByNumberUseCase for Dagger from a single TransferCardToCardRepository
 * dependency. The factory stores a provider, resolves it inside get() and delegates construction
 * to newInstance, so every call returns a separate use case object.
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
public final class GetCardDesignByNumberUseCase_Factory implements Factory<GetCardDesignByNumberUseCase> {
  /**
   * Asked for a repository each time get() runs.
   */
  private final Provider<TransferCardToCardRepository> repositoryProvider;

  public GetCardDesignByNumberUseCase_Factory(
      Provider<TransferCardToCardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCardDesignByNumberUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetCardDesignByNumberUseCase_Factory create(
      javax.inject.Provider<TransferCardToCardRepository> repositoryProvider) {
    // Wraps the javax provider so both create overloads end up with the same field type.
    return new GetCardDesignByNumberUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetCardDesignByNumberUseCase_Factory create(
      Provider<TransferCardToCardRepository> repositoryProvider) {
    return new GetCardDesignByNumberUseCase_Factory(repositoryProvider);
  }

  public static GetCardDesignByNumberUseCase newInstance(TransferCardToCardRepository repository) {
    // A direct constructor call, usable without building the factory.
    return new GetCardDesignByNumberUseCase(repository);
  }
}
