/*
 * Lets Dagger build GetPaymentDayLimitUseCase by holding a provider of
 * TransferCardToCardRepository and resolving it inside get(). The resolved repository goes to
 * newInstance, so injected and manually built use cases are constructed the same way.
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
public final class GetPaymentDayLimitUseCase_Factory implements Factory<GetPaymentDayLimitUseCase> {
  /**
   * Resolved on demand; the factory never holds a repository itself.
   */
  private final Provider<TransferCardToCardRepository> repositoryProvider;

  public GetPaymentDayLimitUseCase_Factory(
      Provider<TransferCardToCardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPaymentDayLimitUseCase get() {
    // Builds a separate use case on every call.
    return newInstance(repositoryProvider.get());
  }

  public static GetPaymentDayLimitUseCase_Factory create(
      javax.inject.Provider<TransferCardToCardRepository> repositoryProvider) {
    // Wraps javax providers so the field type stays Dagger's Provider.
    return new GetPaymentDayLimitUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetPaymentDayLimitUseCase_Factory create(
      Provider<TransferCardToCardRepository> repositoryProvider) {
    return new GetPaymentDayLimitUseCase_Factory(repositoryProvider);
  }

  public static GetPaymentDayLimitUseCase newInstance(TransferCardToCardRepository repository) {
    return new GetPaymentDayLimitUseCase(repository);
  }
}
