/*
 * Creates GetConvertRateUseCase instances for Dagger, each given a repository obtained from the
 * injected provider when get() is called. Construction is centralised in newInstance, and create
 * accepts either a javax or a Dagger provider.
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
public final class GetConvertRateUseCase_Factory implements Factory<GetConvertRateUseCase> {
  /**
   * The lookup is deferred to get(), once per produced use case.
   */
  private final Provider<TransferCardToCardRepository> repositoryProvider;

  public GetConvertRateUseCase_Factory(Provider<TransferCardToCardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetConvertRateUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetConvertRateUseCase_Factory create(
      javax.inject.Provider<TransferCardToCardRepository> repositoryProvider) {
    // Adapts the javax provider to Dagger's interface before storing it.
    return new GetConvertRateUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetConvertRateUseCase_Factory create(
      Provider<TransferCardToCardRepository> repositoryProvider) {
    return new GetConvertRateUseCase_Factory(repositoryProvider);
  }

  public static GetConvertRateUseCase newInstance(TransferCardToCardRepository repository) {
    // A plain constructor call with the given repository.
    return new GetConvertRateUseCase(repository);
  }
}
