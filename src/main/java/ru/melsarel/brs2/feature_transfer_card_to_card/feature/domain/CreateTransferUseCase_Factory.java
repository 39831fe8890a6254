/*
 * Constructs CreateTransferUseCase objects for injection. It pulls a TransferCardToCardRepository
 * from the held provider whenever get() is called and forwards it to newInstance. The factory can
 * be created from a javax or a Dagger provider.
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
public final class CreateTransferUseCase_Factory implements Factory<CreateTransferUseCase> {
  /**
   * Stored as a provider, not a repository, so resolution waits until get().
   */
  private final Provider<TransferCardToCardRepository> repositoryProvider;

  public CreateTransferUseCase_Factory(Provider<TransferCardToCardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateTransferUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static CreateTransferUseCase_Factory create(
      javax.inject.Provider<TransferCardToCardRepository> repositoryProvider) {
    // Wraps the javax provider before it reaches the constructor.
    return new CreateTransferUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static CreateTransferUseCase_Factory create(
      Provider<TransferCardToCardRepository> repositoryProvider) {
    return new CreateTransferUseCase_Factory(repositoryProvider);
  }

  public static CreateTransferUseCase newInstance(TransferCardToCardRepository repository) {
    // Shared by get() and by callers that already hold a repository.
    return new CreateTransferUseCase(repository);
  }
}
