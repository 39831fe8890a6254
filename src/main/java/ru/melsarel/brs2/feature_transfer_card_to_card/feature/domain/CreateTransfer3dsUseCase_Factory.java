/*
 * Gives Dagger a way to build CreateTransfer3dsUseCase. The factory keeps a provider of
 * TransferCardToCardRepository and, on each get(), passes a freshly requested repository to
 * newInstance. Either create overload yields an equivalent factory.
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
public final class CreateTransfer3dsUseCase_Factory implements Factory<CreateTransfer3dsUseCase> {
  /**
   * The only input needed; it is consulted each time get() runs.
   */
  private final Provider<TransferCardToCardRepository> repositoryProvider;

  public CreateTransfer3dsUseCase_Factory(Provider<TransferCardToCardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateTransfer3dsUseCase get() {
    // A new use case on every call, built from whatever the provider returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static CreateTransfer3dsUseCase_Factory create(
      javax.inject.Provider<TransferCardToCardRepository> repositoryProvider) {
    return new CreateTransfer3dsUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static CreateTransfer3dsUseCase_Factory create(
      Provider<TransferCardToCardRepository> repositoryProvider) {
    return new CreateTransfer3dsUseCase_Factory(repositoryProvider);
  }

  public static CreateTransfer3dsUseCase newInstance(TransferCardToCardRepository repository) {
    // Public and static so the use case can be built without a factory instance.
    return new CreateTransfer3dsUseCase(repository);
  }
}
