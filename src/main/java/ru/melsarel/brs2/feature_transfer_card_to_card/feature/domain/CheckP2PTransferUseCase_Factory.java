/*
 * Lets Dagger produce CheckP2PTransferUseCase objects. get() obtains a
 * TransferCardToCardRepository from its provider and hands it to newInstance, which calls the use
 * case constructor. The two create overloads differ only in the provider type they accept.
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
public final class CheckP2PTransferUseCase_Factory implements Factory<CheckP2PTransferUseCase> {
  /**
   * Not read until get(), so building the factory does not resolve the repository.
   */
  private final Provider<TransferCardToCardRepository> repositoryProvider;

  public CheckP2PTransferUseCase_Factory(Provider<TransferCardToCardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckP2PTransferUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static CheckP2PTransferUseCase_Factory create(
      javax.inject.Provider<TransferCardToCardRepository> repositoryProvider) {
    // Converts the javax provider here so the field keeps a single Dagger Provider type.
    return new CheckP2PTransferUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static CheckP2PTransferUseCase_Factory create(
      Provider<TransferCardToCardRepository> repositoryProvider) {
    return new CheckP2PTransferUseCase_Factory(repositoryProvider);
  }

  public static CheckP2PTransferUseCase newInstance(TransferCardToCardRepository repository) {
    return new CheckP2PTransferUseCase(repository);
  }
}
